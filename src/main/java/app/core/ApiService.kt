/*
 * Retrofit contract with two calls that each take a full request URL: a GET that emits one update
 * bean as a Single, and a POST that sends an app-name body with an Authorization header.
 */
package app.core

import com.privenix.privacy.bean.AppNameBean
import com.privenix.privacy.bean.AppUpdateAllBean
import com.privenix.privacy.response.BaseResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {
    @GET
    fun getAppUpdate(@Url url: String): Single<AppUpdateAllBean>

    @POST
    fun postAppName(@Url url: String, @Header("Authorization") token: String, @Body data: AppNameBean): Observable<BaseResponse<Any>>
}
