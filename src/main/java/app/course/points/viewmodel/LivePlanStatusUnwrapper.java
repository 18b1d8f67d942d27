package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;

import com.renberia.gysh.bean.LivePlanStatusResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * LivePlanStatus 请求结果转化Unwrapper
 */
public final class LivePlanStatusUnwrapper<T, R> implements d1.a.r.e.c {
    public static final LivePlanStatusUnwrapper INSTANCE = new LivePlanStatusUnwrapper();

    @Override
    public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
        d1.a.r.b.d result;
        BaseResponse baseResponse = (BaseResponse) obj;
        // 20000 is success; 40003, 40023 and 50000 map to specific exceptions, and any other code
        // becomes ApiCodeException.
        switch (baseResponse.getCode()) {
            case 20000:
                Object data = baseResponse.getData();
                if (data == null) {
                    // A null payload on success becomes a default instance made by reflection,
                    // which needs a no-arg constructor.
                    data = LivePlanStatusResp.class.newInstance();
                }
                return d1.a.r.b.d.d(data);
            case 40003:
                // Errors are emitted on the stream as error elements rather than thrown.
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
