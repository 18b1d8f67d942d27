package app.jaltara;

import com.renberia.gysh.bean.SubmitCommentResult;
import com.renberia.gysh.network.BaseResponse;

/**
 * Shared transformer that unwraps a comment submit response through SubmitCommentMapper.
 */
public final class SubmitCommentUnwrapper<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<SubmitCommentResult>, SubmitCommentResult> {
    public static final SubmitCommentUnwrapper INSTANCE = new SubmitCommentUnwrapper();

    @Override
    public final d1.a.r.b.g<SubmitCommentResult> a(d1.a.r.b.d<BaseResponse<SubmitCommentResult>> apply) {
        return apply.c(SubmitCommentMapper.INSTANCE);
    }
}
