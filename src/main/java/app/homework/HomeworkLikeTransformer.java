/*
 * RxJava transformer that turns a stream of wrapped like responses into HomeworkLikeResp values.
 * It flat-maps each one through LikeResponseMapper, so a non-success code becomes an error signal.
 */
package app.homework;

import com.renberia.gysh.bean.HomeworkLikeResp;
import com.renberia.gysh.network.BaseResponse;

public final class HomeworkLikeTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<HomeworkLikeResp>, HomeworkLikeResp> {
    public static final HomeworkLikeTransformer INSTANCE = new HomeworkLikeTransformer<>();

    @Override
    public final io.reactivex.rxjava3.core.ObservableSource<HomeworkLikeResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<HomeworkLikeResp>> dVar) {
        return dVar.flatMap(LikeResponseMapper.INSTANCE);
    }
}
