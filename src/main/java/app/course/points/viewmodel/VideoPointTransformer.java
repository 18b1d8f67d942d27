/*
 * Unwraps server responses carrying video point data. Code 20000 emits the payload, and any other
 * code ends the stream with an exception chosen by the code. apply passes each response to the
 * shared VideoPointResultMapper via flatMap. The mapper returns a one-item stream or an error
 * stream, so failures are delivered to the subscriber's onError.
 */
package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.VideoPointResp;
import com.renberia.gysh.network.BaseResponse;

public final class VideoPointTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<VideoPointResp>, VideoPointResp> {
    /**
     * The transformer keeps no per-instance state, so this single instance can be shared.
     */
    public static final VideoPointTransformer INSTANCE = new VideoPointTransformer();

    @Override
    public io.reactivex.rxjava3.core.ObservableSource<VideoPointResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<VideoPointResp>> upstream) {
        // flatMap is needed because the mapper returns an Observable that may be an error rather
        // than a value.
        return upstream.flatMap(VideoPointResultMapper.INSTANCE);
    }

    public static final class VideoPointResultMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
        public static final VideoPointResultMapper INSTANCE = new VideoPointResultMapper();

        @Override
        public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
            BaseResponse<VideoPointResp> resp = (BaseResponse) obj;
            int code = resp.getCode();
            io.reactivex.rxjava3.core.Observable upstream;
            // Codes 40003, 50000 and 40023 get dedicated exceptions with the response message. Any
            // other failing code, for example 42200, becomes ApiCodeException(42200, msg).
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
                // Observable.just rejects null, so an empty 20000 response emits a VideoPointResp
                // created by reflection. If instantiation fails, the exception thrown from apply
                // is signalled downstream as an error by flatMap.
                if (data == null) {
                    data = VideoPointResp.class.newInstance();
                }
                upstream = io.reactivex.rxjava3.core.Observable.just(data);
            }
            return upstream;
        }
    }
}
