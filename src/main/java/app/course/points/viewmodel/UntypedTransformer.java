/*
 * Unwraps server responses with an untyped payload. Code 20000 emits the payload, and every other
 * code ends the stream with an exception selected by the code. apply routes each response through
 * the shared UntypedResultMapper using flatMap. The mapper returns either a one-item stream or an
 * error stream, and the error arrives at the subscriber's onError.
 */
package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.network.BaseResponse;

public final class UntypedTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<Object>, Object> {
    /**
     * The transformer has no per-instance state, so one shared instance is sufficient.
     */
    public static final UntypedTransformer INSTANCE = new UntypedTransformer();

    @Override
    public io.reactivex.rxjava3.core.ObservableSource<Object> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> upstream) {
        // flatMap lets a failing response become a stream error instead of an emitted item.
        return upstream.flatMap(UntypedResultMapper.INSTANCE);
    }

    public static final class UntypedResultMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
        public static final UntypedResultMapper INSTANCE = new UntypedResultMapper();

        @Override
        public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
            BaseResponse<Object> resp = (BaseResponse) obj;
            int code = resp.getCode();
            io.reactivex.rxjava3.core.Observable upstream;
            // Besides codes 40003, 50000 and 40023, any non-20000 code, such as 40300, becomes
            // ApiCodeException(40300, msg), which keeps the code for the caller.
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
                // Observable.just rejects null, so a missing payload is replaced by a new plain
                // Object. Downstream still gets exactly one item.
                if (data == null) {
                    data = Object.class.newInstance();
                }
                upstream = io.reactivex.rxjava3.core.Observable.just(data);
            }
            return upstream;
        }
    }
}
