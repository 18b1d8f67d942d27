package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.network.BaseResponse;

/**
 * Same code-to-exception mapping for untyped payloads, matching ObjectTransformer. A shared
 * stateless INSTANCE.
 */
public final class UntypedTransformer<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<Object>, Object> {
    public static final UntypedTransformer INSTANCE = new UntypedTransformer();

    @Override
    public d1.a.r.b.g<Object> a(d1.a.r.b.d<BaseResponse<Object>> upstream) {
        return upstream.c(UntypedResultMapper.INSTANCE);
    }

    /**
     * Maps one response. Only code 20000 passes data through; every other code becomes an error
     * with the server message.
     */
    public static final class UntypedResultMapper<T, R> implements d1.a.r.e.c {
        public static final UntypedResultMapper INSTANCE = new UntypedResultMapper();

        @Override
        public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
            BaseResponse<Object> resp = (BaseResponse) obj;
            int code = resp.getCode();
            d1.a.r.b.d upstream;
            // 40003, 50000 and 40023 get dedicated exceptions. Any other non-success code becomes
            // an ApiCodeException that keeps the numeric code.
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
                Object data = resp.getData();
                // A null payload becomes a plain new Object, so subscribers always receive a
                // non-null value.
                if (data == null) {
                    data = Object.class.newInstance();
                }
                upstream = d1.a.r.b.d.d(data);
            }
            return upstream;
        }
    }
}
