/*
 * Turns each wrapped API response into a one-item stream or a typed error, chosen by its numeric
 * code. Code 20000 yields the payload and codes 40003, 50000 and 40023 map to their own
 * exceptions. Any other code becomes an ApiCodeException that keeps the code.
 */
package excellent.work

import app.api.ApiCodeException
import app.api.ForbiddenException
import app.api.LoginInvalidException
import app.api.ParamException
import com.renberia.gysh.bean.ExcellentWorkListResp
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ExcellentWorkMapper : Function<BaseResponse<ExcellentWorkListResp>, Observable<ExcellentWorkListResp>> {
    override fun apply(response: BaseResponse<ExcellentWorkListResp>): Observable<ExcellentWorkListResp> {
        return when (response.code) {
            // A null payload is replaced by a new empty instance made through reflection, so the
            // response type needs a no-argument constructor.
            20000 -> Observable.just(response.data ?: ExcellentWorkListResp::class.java.newInstance())
            40003 -> Observable.error(LoginInvalidException(response.msg))
            50000 -> Observable.error(ParamException(response.msg))
            40023 -> Observable.error(ForbiddenException(response.msg))
            else -> Observable.error(ApiCodeException(response.code, response.msg))
        }
    }

    companion object {
        /**
         * Holds no state, so a single shared instance serves every stream.
         */
        val MAPPER = ExcellentWorkMapper()
    }
}
