package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.LivePlanInfoResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * Turns a wrapped server response into its payload, routing each non-success code to its own
 * exception type. Stateless, so the one shared INSTANCE is used everywhere.
 */
public final class LivePlanTransformer<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<LivePlanInfoResp>, LivePlanInfoResp> {
    public static final LivePlanTransformer INSTANCE = new LivePlanTransformer();

    @Override
    public d1.a.r.b.g<LivePlanInfoResp> a(d1.a.r.b.d<BaseResponse<LivePlanInfoResp>> upstream) {
        return upstream.c(LivePlanResultMapper.INSTANCE);
    }

    /**
     * Maps one response. Only code 20000 yields data; every other code yields an error carrying
     * the server message.
     */
    public static final class LivePlanResultMapper<T, R> implements d1.a.r.e.c {
        public static final LivePlanResultMapper INSTANCE = new LivePlanResultMapper();

        @Override
        public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
            BaseResponse<LivePlanInfoResp> resp = (BaseResponse) obj;
            int code = resp.getCode();
            d1.a.r.b.d upstream;
            // Branch order does not matter, because each known code is an exact match. Any code
            // not listed falls through to ApiCodeException, which keeps the numeric code.
            if (code != 20000) {
                if (code == 40003) {
                    LoginInvalidException exception = new LoginInvalidException(resp.getMsg());
                    d1.a.r.f.b.a.d errorObservable = new d1.a.r.f.b.a.d(exception);
                    upstream = new d1.a.r.f.e.b.f(errorObservable);
                } else if (code == 50000) {
                    ParamException exception = new ParamException(resp.getMsg());
                    d1.a.r.f.b.a.d errorObservable = new d1.a.r.f.b.a.d(exception);
                    upstream = new d1.a.r.f.e.b.f(errorObservable);
                } else if (code == 40023) {
                    ForbiddenException exception = new ForbiddenException(resp.getMsg());
                    d1.a.r.f.b.a.d errorObservable = new d1.a.r.f.b.a.d(exception);
                    upstream = new d1.a.r.f.e.b.f(errorObservable);
                } else {
                    ApiCodeException exception = new ApiCodeException(resp.getCode(), resp.getMsg());
                    d1.a.r.f.b.a.d errorObservable = new d1.a.r.f.b.a.d(exception);
                    upstream = new d1.a.r.f.e.b.f(errorObservable);
                }
            } else {
                // A null payload is replaced by a fresh empty instance, so observers always
                // receive a non-null value. LivePlanInfoResp must keep an accessible no-arg
                // constructor, or this throws the declared reflection exceptions.
                Object data = resp.getData();
                if (data == null) {
                    data = LivePlanInfoResp.class.newInstance();
                }
                upstream = d1.a.r.b.d.d(data);
            }
            return upstream;
        }
    }
}
