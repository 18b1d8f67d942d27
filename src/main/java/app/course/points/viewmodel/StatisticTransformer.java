package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.StatisticInfoResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * Same code-to-exception mapping, applied to statistic responses. Stateless, so a single shared
 * INSTANCE is used.
 */
public final class StatisticTransformer<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<StatisticInfoResp>, StatisticInfoResp> {
    public static final StatisticTransformer INSTANCE = new StatisticTransformer();

    @Override
    public d1.a.r.b.g<StatisticInfoResp> a(d1.a.r.b.d<BaseResponse<StatisticInfoResp>> upstream) {
        return upstream.c(StatisticResultMapper.INSTANCE);
    }

    /**
     * Maps one response. Only code 20000 passes data through; every other code becomes an error
     * carrying the server message.
     */
    public static final class StatisticResultMapper<T, R> implements d1.a.r.e.c {
        public static final StatisticResultMapper INSTANCE = new StatisticResultMapper();

        @Override
        public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
            BaseResponse<StatisticInfoResp> resp = (BaseResponse) obj;
            int code = resp.getCode();
            d1.a.r.b.d upstream;
            // 40003, 50000 and 40023 have dedicated exceptions. Any other non-success code becomes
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
                // A null payload is replaced by an empty StatisticInfoResp so the observer gets a
                // non-null value. This needs an accessible no-arg constructor.
                Object data = resp.getData();
                if (data == null) {
                    data = StatisticInfoResp.class.newInstance();
                }
                upstream = d1.a.r.b.d.d(data);
            }
            return upstream;
        }
    }
}
