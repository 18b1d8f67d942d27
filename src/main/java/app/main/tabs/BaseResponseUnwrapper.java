package app.main.tabs;

import com.renberia.gysh.network.BaseResponse;

/**
 * Turns a stream of BaseResponse into a stream of their data, or an error, through ResponseMapper.
 */
public final class BaseResponseUnwrapper<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<Object>, Object> {

    public final d1.a.r.b.g<Object> a(d1.a.r.b.d<BaseResponse<Object>> upstream) {
        return upstream.c(ResponseMapper.INSTANCE);
    }


    public static final BaseResponseUnwrapper INSTANCE = new BaseResponseUnwrapper();
}
