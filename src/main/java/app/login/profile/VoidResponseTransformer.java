/*
 * ObservableTransformer that flatMaps each BaseResponse<Object> through VoidResponseMapper, for
 * use with compose.
 */
package app.login.profile;

import com.renberia.gysh.network.BaseResponse;

/**
 * 统一处理基础响应：按响应码转换为数据或对应的异常
 */
public final class VoidResponseTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<Object>, Object> {
    public static final VoidResponseTransformer INSTANCE = new VoidResponseTransformer();

    @Override
    public final io.reactivex.rxjava3.core.ObservableSource<Object> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> upstream) {
        // The first response with a non-success code ends the merged stream with its exception.
        return upstream.flatMap(VoidResponseMapper.INSTANCE);
    }
}
