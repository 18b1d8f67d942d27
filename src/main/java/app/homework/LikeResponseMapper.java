package app.homework;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.HomeworkLikeResp;
import com.renberia.gysh.network.BaseResponse;

// Unwraps the response data or turns the response code into a matching error.
public final class LikeResponseMapper<T, R> implements d1.a.r.e.c {
    public static final LikeResponseMapper INSTANCE = new LikeResponseMapper<>();

    @Override
    public Object apply(Object o) throws IllegalAccessException, InstantiationException {
        BaseResponse<HomeworkLikeResp> baseResponse = (BaseResponse<HomeworkLikeResp>) o;
        // Code 20000 is success. 40003, 40023 and 50000 map to login, forbidden and parameter
        // errors; any other code becomes an ApiCodeException.
        switch (baseResponse.getCode()) {
            case 20000:
                HomeworkLikeResp data = baseResponse.getData();
                if (data == null) {
                    // Missing data on success becomes a fresh empty instance, so downstream never
                    // sees null.
                    data = (HomeworkLikeResp) HomeworkLikeResp.class.newInstance();
                }
                return d1.a.r.b.d.d(data);
            case 40003:
                return new d1.a.r.f.e.b.f<>(new d1.a.r.f.b.a.d<>(new LoginInvalidException(baseResponse.getMsg())));
            case 40023:
                return new d1.a.r.f.e.b.f<>(new d1.a.r.f.b.a.d<>(new ForbiddenException(baseResponse.getMsg())));
            case 50000:
                return new d1.a.r.f.e.b.f<>(new d1.a.r.f.b.a.d<>(new ParamException(baseResponse.getMsg())));
            default:
                return new d1.a.r.f.e.b.f<>(new d1.a.r.f.b.a.d<>(new ApiCodeException(baseResponse.getCode(), baseResponse.getMsg())));
        }
    }
}
