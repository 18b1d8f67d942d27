/*
 * ObservableTransformer that flatMaps each BaseResponse<Object> through ObjectResponseMapper, for
 * use with compose.
 */
package app.login.profile;

import com.renberia.gysh.network.BaseResponse;

/**
 * 统一处理基础响应：按响应码转换为数据或对应的异常
 */
public final class ObjectResponseTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<Object>, Object> {
    public static final ObjectResponseTransformer INSTANCE = new ObjectResponseTransformer();

    @Override
    public final io.reactivex.rxjava3.core.ObservableSource<Object> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<Object>> upstream) {
        // A response with a non-success code turns into an error that terminates the merged
        // stream.
        return upstream.flatMap(ObjectResponseMapper.INSTANCE);
    }
}
