/*
 * Unwraps a stream of wrapped homework list responses into bare HomeworkListResp values by
 * flat-mapping each one through HomeworkResponseMapper, so non-success codes arrive downstream as
 * stream errors.
 */
package app.homework

import com.renberia.gysh.bean.HomeworkListResp
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

object HomeworkListTransformer : ObservableTransformer<BaseResponse<HomeworkListResp>, HomeworkListResp> {
    override fun apply(upstream: Observable<BaseResponse<HomeworkListResp>>): ObservableSource<HomeworkListResp> {
        return upstream.flatMap(HomeworkResponseMapper)
    }
}
