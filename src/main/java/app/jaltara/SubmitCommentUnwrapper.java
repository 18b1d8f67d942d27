/*
 * Composes a stream of wrapped submit-comment responses into plain results by flat-mapping each
 * one through the shared SubmitCommentMapper, so a failing code ends the stream with its mapped
 * exception.
 */
package app.jaltara;

import com.renberia.gysh.bean.SubmitCommentResult;
import com.renberia.gysh.network.BaseResponse;

public final class SubmitCommentUnwrapper<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<SubmitCommentResult>, SubmitCommentResult> {
    public static final SubmitCommentUnwrapper INSTANCE = new SubmitCommentUnwrapper();

    @Override
    public final io.reactivex.rxjava3.core.ObservableSource<SubmitCommentResult> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<SubmitCommentResult>> apply) {
        return apply.flatMap(SubmitCommentMapper.INSTANCE);
    }
}
