package app.course.points.viewmodel;

import com.renberia.gysh.bean.BanChatResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * 禁言聊天 请求结果转化
 */
public final class BanChatTransformer<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<BanChatResp>, BanChatResp> {
    public static final BanChatTransformer INSTANCE = new BanChatTransformer();

    /**
     * Maps the response wrapper to BanChatResp.
     */
    @Override
    public d1.a.r.b.g<BanChatResp> a(d1.a.r.b.d<BaseResponse<BanChatResp>> d) {
        return d.c(BanChatUnwrapper.INSTANCE);
    }
}
