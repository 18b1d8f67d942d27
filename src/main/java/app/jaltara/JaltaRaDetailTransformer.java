/*
 * Turns a stream of wrapped course detail responses into a stream of the details themselves. Each
 * response is flat-mapped through the shared JaltaRaResponseMapper, which emits either the bean or
 * an error.
 */
package app.jaltara;

import com.renberia.gysh.bean.JaltaRaDetailBean;
import com.renberia.gysh.network.BaseResponse;

/**
 * Transformer that unwraps the course detail response.
 */
public final class JaltaRaDetailTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<JaltaRaDetailBean>, JaltaRaDetailBean> {
  /**
   * A single stateless shared instance serves every compose call.
   */
  public static final JaltaRaDetailTransformer instance = new JaltaRaDetailTransformer<>();

  @Override
  public final io.reactivex.rxjava3.core.ObservableSource<JaltaRaDetailBean> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<JaltaRaDetailBean>> upstream) {
    return upstream.flatMap(JaltaRaResponseMapper.instance);
  }
}
