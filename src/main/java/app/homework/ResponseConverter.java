package app.homework;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;

import com.renberia.gysh.bean.SubmitHomeworkResultResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * Turns a response envelope into a stream of its data, or into an error stream chosen by the
 * response code.
 */
public final class ResponseConverter<T, R> implements d1.a.r.e.c {
    public static final ResponseConverter INSTANCE = new ResponseConverter();

    @Override
    public Object apply(Object o) throws IllegalAccessException, InstantiationException {
        BaseResponse<SubmitHomeworkResultResp> it = (BaseResponse<SubmitHomeworkResultResp>) o;
        d1.a.r.b.d error;
        int code = it.getCode();
        // Only 20000 yields data; every other code becomes an error carrying the server message.
        if (code == 20000) {
            SubmitHomeworkResultResp data = it.getData();
            // A missing payload on success is replaced by a fresh empty instance so downstream
            // never receives null.
            if (data == null) {
                data = SubmitHomeworkResultResp.class.newInstance();
            }
            return d1.a.r.b.d.d(data);
        } else if (code == 40003) {
            d1.a.r.f.b.a.d errorSupplier = new d1.a.r.f.b.a.d<>(new LoginInvalidException(it.getMsg()));
            error = new d1.a.r.f.e.b.f<>(errorSupplier);
            return error;
        } else if (code == 40023) {
            d1.a.r.f.b.a.d errorSupplier = new d1.a.r.f.b.a.d<>(new ForbiddenException(it.getMsg()));
            error = new d1.a.r.f.e.b.f<>(errorSupplier);
            return error;
        } else if (code != 50000) {
            d1.a.r.f.b.a.d errorSupplier = new d1.a.r.f.b.a.d<>(new ApiCodeException(it.getCode(), it.getMsg()));
            error = new d1.a.r.f.e.b.f<>(errorSupplier);
            return error;
        } else {
            // Only 50000 reaches this branch and becomes ParamException.
            d1.a.r.f.b.a.d errorSupplier = new d1.a.r.f.b.a.d<>(new ParamException(it.getMsg()));
            error = new d1.a.r.f.e.b.f<>(errorSupplier);
            return error;
        }
    }
}
