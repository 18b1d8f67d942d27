package app.course.points.viewmodel;

import com.renberia.gysh.bean.ChatHistoryResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * 聊天历史 请求结果转化
 */
public final class ChatHistoryTransformer<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<ChatHistoryResp>, ChatHistoryResp> {
    public static final ChatHistoryTransformer INSTANCE = new ChatHistoryTransformer();

    /**
     * Maps the response wrapper to ChatHistoryResp.
     */
    @Override
    public d1.a.r.b.g<ChatHistoryResp> a(d1.a.r.b.d<BaseResponse<ChatHistoryResp>> d) {
        return d.c(ChatHistoryUnwrapper.INSTANCE);
    }
}
