/*
 * RxJava function that turns one BaseResponse into an Observable. It emits either the response
 * data or an error chosen by the response code. SignResponseMapper applies it through flatMap.
 */
package app.file;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.ImSignBean;
import com.renberia.gysh.network.BaseResponse;

public final class ResponseErrorMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
    public static final ResponseErrorMapper INSTANCE = new ResponseErrorMapper<>();

    // maps the server codes to either the sign data or an error stream
    @Override
    public Object apply(Object obj) throws IllegalAccessException, InstantiationException {
        BaseResponse baseResponse = (BaseResponse) obj;
        int code = baseResponse.getCode();
        // Only 20000 emits data. 40003 gives LoginInvalidException, 40023 ForbiddenException,
        // 50000 ParamException, and any other code an ApiCodeException with the code and message.
        // For example, code 40023 with message "m" emits ForbiddenException("m").
        if (code == 20000) {
            Object data = baseResponse.getData();
            // A null data field is replaced by a new ImSignBean created by reflection. This needs
            // an accessible no-argument constructor; otherwise apply throws the declared
            // reflection exceptions.
            return io.reactivex.rxjava3.core.Observable.just(data == null ? ImSignBean.class.newInstance() : data);
        } else if (code == 40003) {
            LoginInvalidException loginInvalidException = new LoginInvalidException(baseResponse.getMsg());
            return io.reactivex.rxjava3.core.Observable.error(loginInvalidException);
        } else {
            if (code != 40023) {
                return code != 50000
                        ? io.reactivex.rxjava3.core.Observable.error(new ApiCodeException(baseResponse.getCode(), baseResponse.getMsg()))
                        : io.reactivex.rxjava3.core.Observable.error(new ParamException(baseResponse.getMsg()));
            }
            ForbiddenException forbiddenException = new ForbiddenException(baseResponse.getMsg());
            return io.reactivex.rxjava3.core.Observable.error(forbiddenException);
        }
    }
}
