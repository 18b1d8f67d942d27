/*
 * Declares Retrofit calls that take a caller-supplied URL. Two stream raw response bodies, and one
 * parses update information.
 */
package app.im.error.service

import com.renberia.gysh.bean.UpdateInfoResp
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url downloadUrl: String): Observable<ResponseBody>

    @Streaming
    @GET
    fun downloadFromAddress(@Url address: String) : Observable<ResponseBody>

    @GET
    fun getUpdateInfo(@Url updateUrl: String) : Observable<UpdateInfoResp>
}
