package app.homework;

import com.renberia.gysh.bean.ScheduleCourseListResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * Applies ScheduleCourseListMapper to each response, giving the course list or a typed API error.
 */
public final class ScheduleCourseListTransformer<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<ScheduleCourseListResp>, ScheduleCourseListResp> {
    public static final ScheduleCourseListTransformer INSTANCE = new ScheduleCourseListTransformer<>();

    @Override
    public final d1.a.r.b.g<ScheduleCourseListResp> a(d1.a.r.b.d<BaseResponse<ScheduleCourseListResp>> dVar) {
        return dVar.c(ScheduleCourseListMapper.INSTANCE);
    }
}
