/*
 * Lets a stream of wrapped responses be composed in one step: each response is flat-mapped through
 * the shared BaseResponseMapper, so a failing code ends the stream with its mapped exception.
 */
package app.jaltara;

import com.renberia.gysh.network.BaseResponse;

public final class BaseResponseUnwrapper<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<Object>, Object> {
    public static final BaseResponseUnwrapper INSTANCE = new BaseResponseUnwrapper();

    @Override
    public final io.reactivex.rxjava3.core.ObservableSource<Object> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> apply) {
        return apply.flatMap(BaseResponseMapper.INSTANCE);
    }
}
