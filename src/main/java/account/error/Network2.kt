/*
 * Builds one Retrofit AccountService on first use and offers suspend wrappers that each send one
 * request through it. Every wrapper except uploadFile passes the reply to parseBody, and those
 * that return data assert the result with !!, so a null result throws a NullPointerException.
 * uploadFile builds a multipart form from a content uri and reads the url straight from the reply.
 */
package account.error

import account.parseBody
import account.session.UriRequestBody
import android.content.Context
import android.net.Uri
import hx.account.network.AccountService
import hx.account.network.AccountService.ChangePwReq
import hx.account.network.AccountService.LoginByAccount
import hx.account.network.AccountService.LoginByAuthCode
import hx.account.network.AccountService.LoginData
import hx.account.network.AccountService.UpdateUserInfoReq
import hx.account.network.AccountService.UserInfoData
import hx.account.network.AccountService.VerificationReq
import app.net.interceptor.AuthInterceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Network2 {
/**
 * Used as the base url unless the system property gysh.account.url is set.
 */
private const val GLOBAL_SERVER = "https://account-server.example"

    /** Java-style handle on this object. */
    val instance get() = this

    private var retrofit: Retrofit? = null

    /**
     * Kotlin's default lazy is synchronized, so the client and the service are built once, on the
     * first read of service. The base url property is read at that moment, so setting it later has
     * no effect.
     */
    private val serviceLazy = lazy {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                // The session's token goes with every call; updateUserInfo names the user no other way.
                .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("gysh.account.url", GLOBAL_SERVER))
                .build()
        }
        retrofit!!.create(AccountService::class.java)
    }

    val service by serviceLazy

    suspend fun getVerificationCode(reqBody: VerificationReq) {
        service.sendVerificationCode(reqBody).parseBody()
    }

    suspend fun loginByAuthCode(loginBody: LoginByAuthCode): LoginData {
        return service.loginByAuthCode(loginBody).parseBody()!!
    }

    suspend fun loginByAccount(loginBody: LoginByAccount): LoginData {
        return service.loginByAccount(loginBody).parseBody()!!
    }

    suspend fun getUserInfo(): UserInfoData {
        return service.getUserInfo().parseBody()!!
    }

    suspend fun getUserInfoByKey(key: String): UserInfoData {
        return service.getUserInfoByToken(key).parseBody()!!
    }

    @Throws(AccountException::class)
    suspend fun updateUserInfo(req: UpdateUserInfoReq): UserInfoData {
        return service.updateUserInfo(req).parseBody()!!
    }

    suspend fun changePw(req: ChangePwReq) {
        service.updatePassword(req).parseBody()
    }

    // Uploads the image at the uri as a multipart form and returns the stored file's url
    suspend fun uploadFile(context: Context, uri: Uri): String {
        val builder = MultipartBody.Builder()
        val mediaType = MultipartBody.FORM
        builder.setType(mediaType)
        val requestFile = UriRequestBody(mediaType, context.contentResolver, uri)
        // The file name sent is always avatar.jpg, whatever the uri points to.
        builder.addFormDataPart("file", "avatar.jpg", requestFile)
        builder.addFormDataPart("project", "hx_account")

        // The reply skips parseBody; a null data or url throws a NullPointerException instead.
        return service.uploadAvatar(builder.build().parts())
            .data!!.url!!
    }

}
