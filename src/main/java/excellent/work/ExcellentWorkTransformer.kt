/*
 * Packages the response mapper as a reusable compose() step that turns a stream of wrapped list
 * responses into bare list payloads.
 */
package excellent.work

import com.renberia.gysh.bean.ExcellentWorkListResp
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class ExcellentWorkTransformer : ObservableTransformer<BaseResponse<ExcellentWorkListResp>, ExcellentWorkListResp> {
    override fun apply(upstream: Observable<BaseResponse<ExcellentWorkListResp>>): ObservableSource<ExcellentWorkListResp> {
        // An error from the mapper ends the whole downstream stream.
        return upstream.flatMap(ExcellentWorkMapper.MAPPER)
    }

    companion object {
        val TRANSFORMER = ExcellentWorkTransformer()
    }
}
