/*
 * Turns a stream of BaseResponse<LivePlanStatusResp> into a stream of LivePlanStatusResp by
 * flat-mapping each response through LivePlanStatusUnwrapper, so a non-success code becomes an
 * error signal. It can be applied with Observable.compose.
 */
package app.course.points.viewmodel;

import com.renberia.gysh.bean.LivePlanStatusResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * LivePlanStatus 请求结果转化
 */
public final class LivePlanStatusTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<LivePlanStatusResp>, LivePlanStatusResp> {
    public static final LivePlanStatusTransformer INSTANCE = new LivePlanStatusTransformer();

    @Override
    public io.reactivex.rxjava3.core.ObservableSource<LivePlanStatusResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<LivePlanStatusResp>> d) {
        return d.flatMap(LivePlanStatusUnwrapper.INSTANCE);
    }
}
