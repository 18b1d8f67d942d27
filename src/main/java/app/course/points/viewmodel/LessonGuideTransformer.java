/*
 * Turns a stream of BaseResponse<LessonGuideResp> into a stream of LessonGuideResp by flat-mapping
 * each response through LessonGuideUnwrapper, so a non-success code becomes an error signal. It
 * can be applied with Observable.compose.
 */
package app.course.points.viewmodel;

import com.renberia.gysh.bean.LessonGuideResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * 直播间引导语 请求结果转化
 */
public final class LessonGuideTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<LessonGuideResp>, LessonGuideResp> {
    public static final LessonGuideTransformer INSTANCE = new LessonGuideTransformer();

    @Override
    public io.reactivex.rxjava3.core.ObservableSource<LessonGuideResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<LessonGuideResp>> d) {
        return d.flatMap(LessonGuideUnwrapper.INSTANCE);
    }
}
