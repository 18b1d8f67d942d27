package app.course.points.viewmodel;

import com.renberia.gysh.bean.LivePlanStatusResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * LivePlanStatus 请求结果转化
 */
public final class LivePlanStatusTransformer<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<LivePlanStatusResp>, LivePlanStatusResp> {
    public static final LivePlanStatusTransformer INSTANCE = new LivePlanStatusTransformer();

    /**
     * Maps the response wrapper to LivePlanStatusResp through the unwrapper.
     */
    @Override
    public d1.a.r.b.g<LivePlanStatusResp> a(d1.a.r.b.d<BaseResponse<LivePlanStatusResp>> d) {
        return d.c(LivePlanStatusUnwrapper.INSTANCE);
    }
}
