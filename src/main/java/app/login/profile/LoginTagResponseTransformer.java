/*
 * Wraps LoginTagResponseMapper as an ObservableTransformer, so a chain can apply it with compose
 * to turn tag-list responses into payloads or typed errors.
 */
package app.login.profile;

import com.renberia.gysh.bean.LoginTagListResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * 统一处理基础响应：按响应码转换为数据或对应的异常
 */
public final class LoginTagResponseTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<LoginTagListResp>, LoginTagListResp> {
    public static final LoginTagResponseTransformer INSTANCE = new LoginTagResponseTransformer();

    @Override
    public final io.reactivex.rxjava3.core.ObservableSource<LoginTagListResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<LoginTagListResp>> upstream) {
        // The first response with a non-success code ends the merged stream with its exception.
        return upstream.flatMap(LoginTagResponseMapper.INSTANCE);
    }
}
