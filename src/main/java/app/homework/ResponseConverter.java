/*
 * Turns one wrapped server response into an Observable for use with flatMap. A success code yields
 * an Observable of the payload, and every other code yields an error Observable whose exception
 * type depends on the code. SubmitHomeworkMapper2 applies the shared INSTANCE to each response it
 * receives, so downstream subscribers see either the payload or a typed error.
 */
package app.homework;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;

import com.renberia.gysh.bean.SubmitHomeworkResultResp;
import com.renberia.gysh.network.BaseResponse;

public final class ResponseConverter<T, R> implements io.reactivex.rxjava3.functions.Function {
    public static final ResponseConverter INSTANCE = new ResponseConverter();

    @Override
    public Object apply(Object o) throws IllegalAccessException, InstantiationException {
        BaseResponse<SubmitHomeworkResultResp> it = (BaseResponse<SubmitHomeworkResultResp>) o;
        io.reactivex.rxjava3.core.Observable error;
        int code = it.getCode();
        // On success, a null payload is replaced by a new empty SubmitHomeworkResultResp made by
        // reflection, so just() always gets a value; reflection failures propagate as the declared
        // exceptions.
        if (code == 20000) {
            SubmitHomeworkResultResp data = it.getData();
            if (data == null) {
                data = SubmitHomeworkResultResp.class.newInstance();
            }
            return io.reactivex.rxjava3.core.Observable.just(data);
        } else if (code == 40003) {
            Throwable errorSupplier = new LoginInvalidException(it.getMsg());
            error = io.reactivex.rxjava3.core.Observable.error(errorSupplier);
            return error;
        } else if (code == 40023) {
            Throwable errorSupplier = new ForbiddenException(it.getMsg());
            error = io.reactivex.rxjava3.core.Observable.error(errorSupplier);
            return error;
        } else if (code != 50000) {
            Throwable errorSupplier = new ApiCodeException(it.getCode(), it.getMsg());
            error = io.reactivex.rxjava3.core.Observable.error(errorSupplier);
            return error;
        } else {
            Throwable errorSupplier = new ParamException(it.getMsg());
            error = io.reactivex.rxjava3.core.Observable.error(errorSupplier);
            return error;
        }
    }
}
