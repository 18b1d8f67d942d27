/*
 * Maps one BaseResponse to a one-item or error Observable, chosen by the response code;
 * BaseResponseUnwrapper uses it through flatMap.
 */
package app.main.tabs;

import com.renberia.gysh.network.BaseResponse;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;

public final class ResponseMapper<T, R> implements io.reactivex.rxjava3.functions.Function {

    // emits the data of a successful response, otherwise the error for its code
    public final Object apply(Object o) throws IllegalAccessException, InstantiationException {
        BaseResponse it = (BaseResponse) o;

        io.reactivex.rxjava3.core.Observable result;
        // Only 20000 counts as success.
        switch(it.getCode()) {
            case 20000:
                Object data = it.getData();
                // Observable.just rejects null, so a success with no data emits a plain new Object
                // instead.
                if (data == null) {
                    data = Object.class.newInstance();
                }

                result = io.reactivex.rxjava3.core.Observable.just(data);
                break;
            // Example: code 40003 with message m ends the stream with LoginInvalidException(m);
            // 40023 gives ForbiddenException and 50000 gives ParamException.
            case 40003:
                result = (io.reactivex.rxjava3.core.Observable.error((((Throwable)(new LoginInvalidException(it.getMsg()))))));
                break;
            case 40023:
                result = (io.reactivex.rxjava3.core.Observable.error((((Throwable)(new ForbiddenException(it.getMsg()))))));
                break;
            case 50000:
                result = (io.reactivex.rxjava3.core.Observable.error((((Throwable)(new ParamException(it.getMsg()))))));
                break;
            default:
                // Any other code, for example 12345, gives an ApiCodeException that carries both
                // the code and the message.
                result = (io.reactivex.rxjava3.core.Observable.error((((Throwable)(new ApiCodeException(it.getCode(), it.getMsg()))))));
        }

        return result;
    }

    public static final ResponseMapper INSTANCE = new ResponseMapper();
}
