/*
 * Maps a BaseResponse<Object> to an Observable for use in flatMap. A success code emits the
 * payload, and every other code emits an error carrying a typed exception built from the response
 * message.
 */
package app.login.profile;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.network.BaseResponse;

/**
 * 响应码为 20000 时返回数据（为空时新建实例），其余响应码转换为对应异常的错误流
 */
public final class ObjectResponseMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
    /**
     * The mapper holds no state, so one shared instance serves every chain.
     */
    public static final ObjectResponseMapper INSTANCE = new ObjectResponseMapper();

    @Override
    public Object apply(Object response) throws IllegalAccessException, InstantiationException {
        // The cast is unchecked; other input throws ClassCastException, which flatMap passes on as
        // onError.
        BaseResponse<Object> data = (BaseResponse<Object>) response;
        switch (data.getCode()) {
            case 20000: {
                Object result = data.getData();
                // Observable.just rejects null, so an empty payload becomes a new plain Object,
                // and subscribers receive a non-null item on success.
                if (null == result) {
                    result = Object.class.newInstance();
                }
                return io.reactivex.rxjava3.core.Observable.just(result);
            }
            case 50000: {
                // Each listed code maps to its own exception type, so subscribers can distinguish
                // them by class.
                final ParamException e = new ParamException(data.getMsg());
                final Throwable observableJust = e;
                return io.reactivex.rxjava3.core.Observable.error(observableJust);
            }
            case 40003: {
                final LoginInvalidException e = new LoginInvalidException(data.getMsg());
                final Throwable observableJust = e;
                return io.reactivex.rxjava3.core.Observable.error(observableJust);
            }
            case 40023: {
                final ForbiddenException e = new ForbiddenException(data.getMsg());
                final Throwable observableJust = e;
                return io.reactivex.rxjava3.core.Observable.error(observableJust);
            }
            default: {
                // Unlisted codes keep their numeric code inside ApiCodeException along with the
                // message.
                final ApiCodeException e = new ApiCodeException(data.getCode(), data.getMsg());
                final Throwable observableJust = e;
                return io.reactivex.rxjava3.core.Observable.error(observableJust);
            }
        }
    }
}
