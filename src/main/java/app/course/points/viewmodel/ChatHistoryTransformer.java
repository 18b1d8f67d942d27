/*
 * Turns a stream of BaseResponse<ChatHistoryResp> into a stream of ChatHistoryResp by flat-mapping
 * each response through ChatHistoryUnwrapper, so a non-success code becomes an error signal. It
 * can be applied with Observable.compose.
 */
package app.course.points.viewmodel;

import com.renberia.gysh.bean.ChatHistoryResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * 聊天历史 请求结果转化
 */
public final class ChatHistoryTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<ChatHistoryResp>, ChatHistoryResp> {
    public static final ChatHistoryTransformer INSTANCE = new ChatHistoryTransformer();

    @Override
    public io.reactivex.rxjava3.core.ObservableSource<ChatHistoryResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<ChatHistoryResp>> d) {
        return d.flatMap(ChatHistoryUnwrapper.INSTANCE);
    }
}
