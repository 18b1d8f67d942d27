/*
 * Unwraps server responses carrying live plan info. A response with code 20000 is passed on as its
 * payload, and any other code ends the stream with an exception. apply routes each response
 * through the shared LivePlanResultMapper with flatMap. The mapper builds either a one-item stream
 * or an error stream, and the error reaches the subscriber's onError.
 */
package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.LivePlanInfoResp;
import com.renberia.gysh.network.BaseResponse;

public final class LivePlanTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<LivePlanInfoResp>, LivePlanInfoResp> {
    /**
     * The transformer has no per-instance state, so one shared instance is enough.
     */
    public static final LivePlanTransformer INSTANCE = new LivePlanTransformer();

    @Override
    public io.reactivex.rxjava3.core.ObservableSource<LivePlanInfoResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<LivePlanInfoResp>> upstream) {
        // flatMap lets the mapper answer with a whole Observable, so a failure code becomes a
        // stream error rather than an emitted item.
        return upstream.flatMap(LivePlanResultMapper.INSTANCE);
    }

    public static final class LivePlanResultMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
        public static final LivePlanResultMapper INSTANCE = new LivePlanResultMapper();

        @Override
        public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
            BaseResponse<LivePlanInfoResp> resp = (BaseResponse) obj;
            int code = resp.getCode();
            io.reactivex.rxjava3.core.Observable upstream;
            // The first three named codes map to dedicated exception types. Every other non-20000
            // code, for example 40100, becomes ApiCodeException(40100, msg), which keeps the code
            // for the caller.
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
                // Observable.just rejects null, so a missing payload is replaced by a reflectively
                // created LivePlanInfoResp. This needs an accessible no-argument constructor. If
                // instantiation fails, the exception escapes apply and flatMap turns it into an
                // error.
                if (data == null) {
                    data = LivePlanInfoResp.class.newInstance();
                }
                upstream = io.reactivex.rxjava3.core.Observable.just(data);
            }
            return upstream;
        }
    }
}
