package app.homework;

import com.renberia.gysh.bean.SubmitHomeworkResultResp;
import com.renberia.gysh.network.BaseResponse;

public final class SubmitHomeworkMapper2<Upstream, Downstream>
        implements d1.a.r.b.h<BaseResponse<SubmitHomeworkResultResp>, SubmitHomeworkResultResp> {
    /**
     * Stateless, so one shared instance serves every submit-homework call.
     */
    public static final SubmitHomeworkMapper2 INSTANCE = new SubmitHomeworkMapper2();

    @Override
    public final d1.a.r.b.g<SubmitHomeworkResultResp> a(d1.a.r.b.d<BaseResponse<SubmitHomeworkResultResp>> upstream) {
        // Each response is mapped through ResponseConverter, which unwraps the data or turns the
        // code into an error.
        return upstream.c(ResponseConverter.INSTANCE);
    }
}
