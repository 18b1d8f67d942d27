package app.jaltara;

import com.renberia.gysh.network.BaseResponse;

/**
 * Shared transformer that unwraps a BaseResponse through BaseResponseMapper.
 */
public final class BaseResponseUnwrapper<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<Object>, Object> {
    public static final BaseResponseUnwrapper INSTANCE = new BaseResponseUnwrapper();

    @Override
    public final d1.a.r.b.g<Object> a(d1.a.r.b.d<BaseResponse<Object>> apply) {
        return apply.c(BaseResponseMapper.INSTANCE);
    }
}
