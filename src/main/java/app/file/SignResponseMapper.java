/*
 * Transformer that flat-maps each sign response through ResponseErrorMapper into ImSignBean
 * values, so a non-success code ends the stream with an error.
 */
package app.file;

import com.renberia.gysh.bean.ImSignBean;
import com.renberia.gysh.network.BaseResponse;

public final class SignResponseMapper<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<ImSignBean>, ImSignBean> {
    public static final SignResponseMapper INSTANCE = new SignResponseMapper<>();

    @Override
    public final io.reactivex.rxjava3.core.ObservableSource<ImSignBean> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<ImSignBean>> dVar) {
        return dVar.flatMap(ResponseErrorMapper.INSTANCE);
    }
}
