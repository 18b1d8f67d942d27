package app.file;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.ImSignBean;
import com.renberia.gysh.network.BaseResponse;

public final class ResponseErrorMapper<T, R> implements d1.a.r.e.c {
    public static final ResponseErrorMapper INSTANCE = new ResponseErrorMapper<>();

    // maps the server codes to either the sign data or an error stream
    @Override
    public Object apply(Object obj) throws IllegalAccessException, InstantiationException {
        BaseResponse baseResponse = (BaseResponse) obj;
        int code = baseResponse.getCode();
        // Success with null data yields a default sign object, so downstream never receives null.
        if (code == 20000) {
            Object data = baseResponse.getData();
            return d1.a.r.b.d.d(data == null ? ImSignBean.class.newInstance() : data);
        } else if (code == 40003) {
            LoginInvalidException loginInvalidException = new LoginInvalidException(baseResponse.getMsg());
            return new d1.a.r.f.e.b.f<>(new d1.a.r.f.b.a.d<>(loginInvalidException));
        } else {
            // 40023 maps to ForbiddenException, 50000 to ParamException; any other code keeps its
            // code in ApiCodeException.
            if (code != 40023) {
                return code != 50000
                        ? new d1.a.r.f.e.b.f(new d1.a.r.f.b.a.d(new ApiCodeException(baseResponse.getCode(), baseResponse.getMsg())))
                        : new d1.a.r.f.e.b.f(new d1.a.r.f.b.a.d(new ParamException(baseResponse.getMsg())));
            }
            ForbiddenException forbiddenException = new ForbiddenException(baseResponse.getMsg());
            return new d1.a.r.f.e.b.f<>(new d1.a.r.f.b.a.d<>(forbiddenException));
        }
    }
}
