package app.file;

import com.renberia.gysh.bean.ImSignBean;
import com.renberia.gysh.network.BaseResponse;

/**
 * Stream transformer that turns wrapped responses into plain sign data, delegating per-item
 * mapping to ResponseErrorMapper.
 */
public final class SignResponseMapper<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<ImSignBean>, ImSignBean> {
    public static final SignResponseMapper INSTANCE = new SignResponseMapper<>();

    @Override
    public final d1.a.r.b.g<ImSignBean> a(d1.a.r.b.d<BaseResponse<ImSignBean>> dVar) {
        return dVar.c(ResponseErrorMapper.INSTANCE);
    }
}
