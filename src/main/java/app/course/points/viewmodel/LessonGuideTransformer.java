package app.course.points.viewmodel;

import com.renberia.gysh.bean.LessonGuideResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * 直播间引导语 请求结果转化
 */
public final class LessonGuideTransformer<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<LessonGuideResp>, LessonGuideResp> {
    public static final LessonGuideTransformer INSTANCE = new LessonGuideTransformer();

    /**
     * Maps the response wrapper to LessonGuideResp.
     */
    @Override
    public d1.a.r.b.g<LessonGuideResp> a(d1.a.r.b.d<BaseResponse<LessonGuideResp>> d) {
        return d.c(LessonGuideUnwrapper.INSTANCE);
    }
}
