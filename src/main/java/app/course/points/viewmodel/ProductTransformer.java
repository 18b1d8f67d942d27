/*
 * Unwraps server responses carrying product info. Code 20000 emits the payload, and any other code
 * ends the stream with an exception chosen by that code. apply sends each response through the
 * shared ProductResultMapper using flatMap. The mapper yields a one-item stream or an error
 * stream, and the error is delivered to the subscriber's onError.
 */
package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.ProductInfoResp;
import com.renberia.gysh.network.BaseResponse;

public final class ProductTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<ProductInfoResp>, ProductInfoResp> {
    /**
     * The transformer has no per-instance state, so one shared instance serves all callers.
     */
    public static final ProductTransformer INSTANCE = new ProductTransformer();

    @Override
    public io.reactivex.rxjava3.core.ObservableSource<ProductInfoResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<ProductInfoResp>> upstream) {
        // flatMap is required because the mapper returns an Observable that is either a single
        // value or an error.
        return upstream.flatMap(ProductResultMapper.INSTANCE);
    }

    public static final class ProductResultMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
        public static final ProductResultMapper INSTANCE = new ProductResultMapper();

        @Override
        public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
            BaseResponse<ProductInfoResp> resp = (BaseResponse) obj;
            int code = resp.getCode();
            io.reactivex.rxjava3.core.Observable upstream;
            // Codes 40003, 50000 and 40023 map to their own exception types. Any other code, such
            // as 40001, becomes ApiCodeException(40001, msg), which keeps the code.
            if (code != 20000) {
                if (code == 40003) {
                    LoginInvalidException exception = new LoginInvalidException(resp.getMsg());
                    Throwable errorObservable = exception;
                    upstream = io.reactivex.rxjava3.core.Observable.error(errorObservable);
                } else if (code == 50000) {
                    ParamException exception = new ParamException(resp.getMsg());
                    Throwable errorObservable = exception;
                    upstream = io.reactivex.rxjava3.core.Observable.error(errorObservable);
                } else if (code == 40023) {
                    ForbiddenException exception = new ForbiddenException(resp.getMsg());
                    Throwable errorObservable = exception;
                    upstream = io.reactivex.rxjava3.core.Observable.error(errorObservable);
                } else {
                    ApiCodeException exception = new ApiCodeException(resp.getCode(), resp.getMsg());
                    Throwable errorObservable = exception;
                    upstream = io.reactivex.rxjava3.core.Observable.error(errorObservable);
                }
            } else {
                Object data = resp.getData();
                // Observable.just rejects null, so an empty 20000 response emits a reflectively
                // created ProductInfoResp. An instantiation failure thrown from apply is turned
                // into a stream error by flatMap.
                if (data == null) {
                    data = ProductInfoResp.class.newInstance();
                }
                upstream = io.reactivex.rxjava3.core.Observable.just(data);
            }
            return upstream;
        }
    }
}
