/*
 * Declares one Retrofit GET that fetches the IM user signature inside BaseResponse.
 */
package app.im.error.service

import com.renberia.gysh.bean.ImSignBean
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface ImApi {

    /**
     * 获取IM用户签名
     */
    @GET("gyservice/api/im/getUserSig")
    fun getImUserSig(): Observable<BaseResponse<ImSignBean>>
}
