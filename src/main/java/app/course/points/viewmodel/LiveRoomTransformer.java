/*
 * Converts wrapped live room responses into plain LiveRoomInfoResp values. Code 20000 yields the
 * payload, and every other code ends the stream with an exception chosen by the code. apply feeds
 * each response through the shared LiveRoomResultMapper via flatMap. The mapper returns a one-item
 * stream or an error stream, and the error travels to the subscriber's onError.
 */
package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.network.BaseResponse;

public final class LiveRoomTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<LiveRoomInfoResp>, LiveRoomInfoResp> {
    /**
     * The transformer holds no per-instance state, so this single instance is reused.
     */
    public static final LiveRoomTransformer INSTANCE = new LiveRoomTransformer();

    @Override
    public io.reactivex.rxjava3.core.ObservableSource<LiveRoomInfoResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<LiveRoomInfoResp>> upstream) {
        // flatMap is needed because the mapper returns an Observable that may be an error stream
        // rather than a value.
        return upstream.flatMap(LiveRoomResultMapper.INSTANCE);
    }

    public static final class LiveRoomResultMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
        public static final LiveRoomResultMapper INSTANCE = new LiveRoomResultMapper();

        @Override
        public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
            BaseResponse<LiveRoomInfoResp> resp = (BaseResponse) obj;
            int code = resp.getCode();
            io.reactivex.rxjava3.core.Observable upstream;
            // Codes 40003, 50000 and 40023 get dedicated exceptions carrying the response message.
            // Any other failing code, such as 30001, yields ApiCodeException(30001, msg).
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
                // Observable.just rejects null, so a 20000 response without data emits a new
                // LiveRoomInfoResp built by reflection. If that class cannot be instantiated, the
                // exception thrown from apply is routed by flatMap to onError.
                if (data == null) {
                    data = LiveRoomInfoResp.class.newInstance();
                }
                upstream = io.reactivex.rxjava3.core.Observable.just(data);
            }
            return upstream;
        }
    }
}
