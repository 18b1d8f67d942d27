/*
 * Stream transformer that turns each BaseResponse into its data item or an error by flatMapping it
 * through ResponseMapper; it is meant for compose on a response stream.
 */
package app.main.tabs;

import com.renberia.gysh.network.BaseResponse;

public final class BaseResponseUnwrapper<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<Object>, Object> {

    public final io.reactivex.rxjava3.core.ObservableSource<Object> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> upstream) {
        return upstream.flatMap(ResponseMapper.INSTANCE);
    }


    public static final BaseResponseUnwrapper INSTANCE = new BaseResponseUnwrapper();
}
