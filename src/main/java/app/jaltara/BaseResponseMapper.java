/*
 * Turns each wrapped API response into an Observable. Code 20000 yields the payload, codes 50000,
 * 40003 and 40023 become ParamException, LoginInvalidException and ForbiddenException, and any
 * other code becomes an ApiCodeException carrying both code and message. The shared INSTANCE is
 * what BaseResponseUnwrapper passes to flatMap.
 */
package app.jaltara;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.network.BaseResponse;

public final class BaseResponseMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
    public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();

    @Override
    public Object apply(Object obj) throws IllegalAccessException, InstantiationException {
        BaseResponse<T> response = (BaseResponse) obj;
        // unwrap the payload on success, otherwise emit the matching error
        switch (response.getCode()) {
            case 20000:
                Object data = response.getData();
                // RxJava's just() rejects null, so a missing payload is replaced by a new plain
                // Object built by reflection.
                return io.reactivex.rxjava3.core.Observable.just(data != null ? data : Object.class.newInstance());
            case 50000:
                return io.reactivex.rxjava3.core.Observable.error(new ParamException(response.getMsg()));
            case 40003:
                return io.reactivex.rxjava3.core.Observable.error(new LoginInvalidException(response.getMsg()));
            case 40023:
                return io.reactivex.rxjava3.core.Observable.error(new ForbiddenException(response.getMsg()));
            default:
                return io.reactivex.rxjava3.core.Observable.error(new ApiCodeException(response.getCode(), response.getMsg()));
        }
    }
}
