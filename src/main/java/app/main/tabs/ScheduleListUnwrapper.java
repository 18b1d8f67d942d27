package app.main.tabs;

import com.renberia.gysh.bean.ScheduleLiveListInfoResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * Same unwrapping as BaseResponseUnwrapper, but typed to the schedule live list.
 */
public final class ScheduleListUnwrapper<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<ScheduleLiveListInfoResp>, ScheduleLiveListInfoResp> {

    public final d1.a.r.b.g<ScheduleLiveListInfoResp> a(d1.a.r.b.d<BaseResponse<ScheduleLiveListInfoResp>> upstream) {
        return upstream.c(ScheduleListMapper.INSTANCE);
    }


    public static final ScheduleListUnwrapper INSTANCE = new ScheduleListUnwrapper();
}
