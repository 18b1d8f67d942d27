/*
 * Turns a stream of BaseResponse<BanChatResp> into a stream of BanChatResp by flat-mapping each
 * response through BanChatUnwrapper, so a non-success code becomes an error signal. It can be
 * applied with Observable.compose.
 */
package app.course.points.viewmodel;

import com.renberia.gysh.bean.BanChatResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * 禁言聊天 请求结果转化
 */
public final class BanChatTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<BanChatResp>, BanChatResp> {
    public static final BanChatTransformer INSTANCE = new BanChatTransformer();

    @Override
    public io.reactivex.rxjava3.core.ObservableSource<BanChatResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<BanChatResp>> d) {
        return d.flatMap(BanChatUnwrapper.INSTANCE);
    }
}
