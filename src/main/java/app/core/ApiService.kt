package app.core

import com.privenix.privacy.bean.AppNameBean
import com.privenix.privacy.bean.AppUpdateAllBean
import com.privenix.privacy.response.BaseResponse

import d1.a.d
import d1.a.j

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Both calls take a full URL, so callers build the endpoint address.
 */
interface ApiService {
    @GET
    fun getAppUpdate(@Url url: String): j<AppUpdateAllBean>

    @POST
    fun postAppName(@Url url: String, @Header("Authorization") token: String, @Body data: AppNameBean): d<BaseResponse<Any>>
}
