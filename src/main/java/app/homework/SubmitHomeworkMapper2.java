/*
 * Reusable stream transformer for submit-homework calls: each BaseResponse from upstream is
 * flat-mapped through ResponseConverter, so the resulting stream emits the unwrapped result or
 * terminates with the error that converter picked for the response code.
 */
package app.homework;

import com.renberia.gysh.bean.SubmitHomeworkResultResp;
import com.renberia.gysh.network.BaseResponse;

public final class SubmitHomeworkMapper2<Upstream, Downstream>
        implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<SubmitHomeworkResultResp>, SubmitHomeworkResultResp> {
    public static final SubmitHomeworkMapper2 INSTANCE = new SubmitHomeworkMapper2();

    @Override
    public final io.reactivex.rxjava3.core.ObservableSource<SubmitHomeworkResultResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<SubmitHomeworkResultResp>> upstream) {
        return upstream.flatMap(ResponseConverter.INSTANCE);
    }
}
