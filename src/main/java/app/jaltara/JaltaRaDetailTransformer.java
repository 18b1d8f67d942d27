package app.jaltara;

import com.renberia.gysh.bean.JaltaRaDetailBean;
import com.renberia.gysh.network.BaseResponse;

/**
 * Transformer that unwraps the course detail response.
 */
public final class JaltaRaDetailTransformer<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<JaltaRaDetailBean>, JaltaRaDetailBean> {
  public static final JaltaRaDetailTransformer instance = new JaltaRaDetailTransformer<>();

  @Override
  public final d1.a.r.b.g<JaltaRaDetailBean> a(d1.a.r.b.d<BaseResponse<JaltaRaDetailBean>> upstream) {
    // Each response is mapped to a new observable that either emits the data or fails.
    return upstream.c(JaltaRaResponseMapper.instance);
  }
}
