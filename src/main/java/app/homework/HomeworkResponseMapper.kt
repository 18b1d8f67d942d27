/*
 * Turns one wrapped response into either a single-item stream or an error stream, chosen by its
 * code: 20000 yields the data, three known codes map to specific exceptions carrying the message,
 * and any other code becomes ApiCodeException holding both code and message.
 */
package app.homework

import com.renberia.gysh.bean.HomeworkListResp
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import app.api.ApiCodeException
import app.api.ParamException
import app.api.ForbiddenException
import app.api.LoginInvalidException

object HomeworkResponseMapper : Function<BaseResponse<HomeworkListResp>, ObservableSource<HomeworkListResp>> {
    override fun apply(response: BaseResponse<HomeworkListResp>): ObservableSource<HomeworkListResp> {
        return when (response.code) {
            // A success with null data yields a fresh instance built through the class's no-arg
            // constructor; newInstance throws if that constructor is missing or not accessible.
            20000 -> Observable.just(response.data ?: HomeworkListResp::class.java.newInstance())
            40003 ->
                Observable.error(LoginInvalidException(response.msg))

            40023 ->
                Observable.error(ParamException(response.msg))

            50000 ->
                Observable.error(ForbiddenException(response.msg))

            else ->
                Observable.error(ApiCodeException(response.code, response.msg))
        }
    }
}
