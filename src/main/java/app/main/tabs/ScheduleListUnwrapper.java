/*
 * Typed stream transformer that turns schedule live list responses into their
 * ScheduleLiveListInfoResp payload or an error by flatMapping each one through ScheduleListMapper;
 * the single shared instance holds no state.
 */
package app.main.tabs;

import com.renberia.gysh.bean.ScheduleLiveListInfoResp;
import com.renberia.gysh.network.BaseResponse;

public final class ScheduleListUnwrapper<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<ScheduleLiveListInfoResp>, ScheduleLiveListInfoResp> {

    public final io.reactivex.rxjava3.core.ObservableSource<ScheduleLiveListInfoResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<ScheduleLiveListInfoResp>> upstream) {
        return upstream.flatMap(ScheduleListMapper.INSTANCE);
    }


    public static final ScheduleListUnwrapper INSTANCE = new ScheduleListUnwrapper();
}
