/*
 * Turns a stream of wrapped server responses into a stream of integer lists, and ends the stream
 * with an error when the response code is not 20000. apply passes each response to the shared
 * ListResultMapper through flatMap. The mapper returns either a one-item stream holding the
 * payload or an error stream whose exception type depends on the code.
 */
package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final class ListTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<List<? extends Integer>>, List<? extends Integer>> {
    /**
     * The transformer has no per-instance state, so this single shared instance can serve any
     * number of pipelines.
     */
    public static final ListTransformer INSTANCE = new ListTransformer();

    @Override
    public io.reactivex.rxjava3.core.ObservableSource<List<? extends Integer>> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<List<? extends Integer>>> upstream) {
        // flatMap is used because the mapper returns an Observable rather than a value, and an
        // error stream returned here reaches the downstream observer's onError.
        return upstream.flatMap(ListResultMapper.INSTANCE);
    }

    public static final class ListResultMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
        public static final ListResultMapper INSTANCE = new ListResultMapper();

        @Override
        public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
            BaseResponse<List<Integer>> resp = (BaseResponse) obj;
            int code = resp.getCode();
            io.reactivex.rxjava3.core.Observable upstream;
            // Only code 20000 emits data. Codes 40003, 50000 and 40023 each get their own
            // exception type built from the message. Any other code, such as 12345, becomes
            // ApiCodeException(12345, msg), which keeps the numeric code.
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
                // Observable.just rejects null, so a 20000 response with no data is emitted as an
                // empty list instead.
                if (data == null) {
                    data = new ArrayList<Integer>();
                }
                upstream = io.reactivex.rxjava3.core.Observable.just(data);
            }
            return upstream;
        }
    }
}
