package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;

import com.renberia.gysh.bean.BanChatResp;
import com.renberia.gysh.network.BaseResponse;

public final class BanChatUnwrapper<T, R> implements d1.a.r.e.c {
    public static final BanChatUnwrapper INSTANCE = new BanChatUnwrapper();

    @Override
    public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
        d1.a.r.b.d result;
        BaseResponse baseResponse = (BaseResponse) obj;
        // Same mapping as the other unwrappers: 20000 is success and the listed codes map to typed
        // exceptions.
        switch (baseResponse.getCode()) {
            case 20000:
                Object data = baseResponse.getData();
                if (data == null) {
                    // A null payload becomes a reflectively built default, which needs a no-arg
                    // constructor.
                    data = BanChatResp.class.newInstance();
                }
                return d1.a.r.b.d.d(data);
            case 40003:
                result = new d1.a.r.f.e.b.f(new d1.a.r.f.b.a.d(new LoginInvalidException(baseResponse.getMsg())));
                break;
            case 40023:
                result = new d1.a.r.f.e.b.f(new d1.a.r.f.b.a.d(new ForbiddenException(baseResponse.getMsg())));
                break;
            case 50000:
                result = new d1.a.r.f.e.b.f(new d1.a.r.f.b.a.d(new ParamException(baseResponse.getMsg())));
                break;
            default:
                result = new d1.a.r.f.e.b.f(new d1.a.r.f.b.a.d(new ApiCodeException(baseResponse.getCode(), baseResponse.getMsg())));
                break;
        }
        return result;
    }
}
