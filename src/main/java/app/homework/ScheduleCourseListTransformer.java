/*
 * RxJava transformer that unwraps schedule course list responses by flat-mapping each one through
 * ScheduleCourseListMapper. The result is a stream of ScheduleCourseListResp values or a single
 * error.
 */
package app.homework;

import com.renberia.gysh.bean.ScheduleCourseListResp;
import com.renberia.gysh.network.BaseResponse;

public final class ScheduleCourseListTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<ScheduleCourseListResp>, ScheduleCourseListResp> {
    public static final ScheduleCourseListTransformer INSTANCE = new ScheduleCourseListTransformer<>();

    @Override
    public final io.reactivex.rxjava3.core.ObservableSource<ScheduleCourseListResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<ScheduleCourseListResp>> dVar) {
        return dVar.flatMap(ScheduleCourseListMapper.INSTANCE);
    }
}
