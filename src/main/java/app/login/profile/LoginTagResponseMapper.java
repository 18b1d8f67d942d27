/*
 * Maps one tag-list BaseResponse to an Observable for use in flatMap. A success code yields the
 * payload, and every other code yields an error Observable carrying a typed exception built from
 * the response message.
 */
package app.login.profile;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.LoginTagListResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * 响应码为 20000 时返回数据（为空时新建实例），其余响应码转换为对应异常的错误流
 */
public final class LoginTagResponseMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
    /**
     * The mapper holds no state, so one shared instance serves every chain.
     */
    public static final LoginTagResponseMapper INSTANCE = new LoginTagResponseMapper();

    @Override
    public Object apply(Object response) throws IllegalAccessException, InstantiationException {
        // The cast is unchecked; any other input throws ClassCastException, which flatMap forwards
        // downstream as onError.
        BaseResponse<LoginTagListResp> data = (BaseResponse<LoginTagListResp>) response;
        switch (data.getCode()) {
            case 20000: {
                LoginTagListResp result = data.getData();
                // Observable.just rejects null, so missing data becomes an empty LoginTagListResp
                // created by reflection. That needs an accessible no-arg constructor; otherwise
                // the declared reflection exceptions reach subscribers as onError.
                if (null == result) {
                    result = LoginTagListResp.class.newInstance();
                }
                return io.reactivex.rxjava3.core.Observable.just(result);
            }
            case 50000: {
                // Each listed code maps to its own exception type, so subscribers can tell the
                // cases apart by class.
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
                // Any code not listed above becomes an ApiCodeException that carries both the code
                // and the message.
                final ApiCodeException e = new ApiCodeException(data.getCode(), data.getMsg());
                final Throwable observableJust = e;
                return io.reactivex.rxjava3.core.Observable.error(observableJust);
            }
        }
    }
}
