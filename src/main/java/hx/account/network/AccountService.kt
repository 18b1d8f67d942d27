/*
 * Declares the Retrofit API for the user-account backend: verification codes, login by auth code
 * or by account, profile fetch and update, password change, logout and avatar upload, plus the
 * Gson bodies these calls exchange. Request classes add fixed fields, such as the tenement from
 * Account.config and accountType, as body properties computed at construction, so Gson sends them
 * alongside the constructor arguments. UserInfoData is also Parcelable and writes and reads its
 * fields in one fixed order. Every call except the avatar upload wraps its data in
 * UniformResponse.
 */
package hx.account.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.Account
import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit builds the implementation. Paths without a leading slash resolve against the base URL's
 * path, while paths starting with "/" replace it from the host root.
 */
interface AccountService {
    /**
     * 发送短信验证码
     */
    @POST("userservice/api/common/getVerificationCode")
    suspend fun sendVerificationCode(@Body req: VerificationReq): UniformResponse<Unit>

    /**
     * 修改用户信息
     * @return 返回最新的用户信息
     */
    @POST("userservice/api/user/updateUserInfo")
    suspend fun updateUserInfo(@Body userInfo: UpdateUserInfoReq): UniformResponse<UserInfoData>

    /**
     * 通过Token获取用户信息
     */
    @GET("userservice/api/user/getUserInfo")
    suspend fun getUserInfoByToken(@Header("Authorization") token: String) : UniformResponse<UserInfoData>

    /**
     * 登录请求
     */
    @POST("userservice/api/user/loginByAuthCode")
    suspend fun loginByAuthCode(@Body req: LoginByAuthCode): UniformResponse<LoginData?>

    /**
     * 账号登录请求
     */
    @POST("userservice/api/user/loginByAccount")
    suspend fun loginByAccount(@Body req: LoginByAccount): UniformResponse<LoginData?>

    /**
     * 更新密码
     */
    @POST("/api/v1.0/user/password/update")
    suspend fun updatePassword(@Body req: ChangePwReq): UniformResponse<Any>

    /**
     * Logout call that takes no parameters and reads no data from the response.
     */
    @POST("userservice/api/user/exitLogined")
    suspend fun exitLogined(): UniformResponse<Unit>

    /**
     * Each Part in the list becomes one part of a single multipart request. The reply is parsed
     * straight into UploadFileResponse rather than UniformResponse.
     */
    @Multipart
    @POST("/gyservice/api/storage/user/avatarUrl")
    suspend fun uploadAvatar(
        @Part file: List<MultipartBody.Part>
    ): UploadFileResponse


    /**
     * 获取用户信息
     */
    @GET("userservice/api/user/getUserInfo")
    suspend fun getUserInfo() : UniformResponse<UserInfoData?>

    @Keep
    data class VerificationReq (
        @SerializedName("account")
        val account: String,

        @SerializedName("sessionId")
        val sessionId: String? = null,

        @SerializedName("sig")
        val sig: String? = null,

        @SerializedName("token")
        val token: String? = null,

        @SerializedName("scene")
        val scene: String? = null,

        @Transient
        val short: Boolean = true
    ) {
        // Read from Account.config once, when the request object is constructed, not when it is
        // serialized.
        @SerializedName("tenement")
        val tenement = Account.config.tenement
        @SerializedName("accountType")
        val accountType = 1
        // With short = true this is "short"; with short = false it is "medium".
        @SerializedName("codeLengthType")
        val codeLengthType = if (short) "short" else "medium"
        @SerializedName("appKeyNo")
        val appKeyNo = 1
    }


    /**
     * referSource below is fixed at null, so under Gson's default settings the key is left out of
     * the JSON.
     */
    @Keep
    data class LoginByAuthCode(
        @SerializedName("authCode")
        val authCode: String,
        @SerializedName("appid")
        val appId: String
    ) {
        @SerializedName("tenement")
        val tenement = Account.config.tenement
        @SerializedName("referSource")
        val referSource: String? = null
    }

    /**
     * Both verificationCode and password are optional. Null fields are dropped by Gson's default
     * settings, so only the credential that was set is sent.
     */
    @Keep
    data class LoginByAccount(
        @SerializedName("account")
        val account: String,

        @SerializedName("verificationCode")
        val verificationCode: String? = null,

        @SerializedName("password")
        val password: String? = null,

        @SerializedName("temporaryKey")
        val temporaryKey: String? = null
    ) {
        @SerializedName("tenement")
        val tenement = Account.config.tenement
        @SerializedName("referSource")
        val referSource: String? = null
        @SerializedName("accountType")
        val accountType = 1
    }


    @Keep
    data class LoginData (
        @SerializedName("token")
        val token: String?,

        @SerializedName("expire")
        val expire: Long,

        @SerializedName("registerStatus")
        val registerStatus: Int,

        @SerializedName("temporaryKey")
        val temporaryKey: String?,
    ) {
        /**
         * True only when registerStatus is exactly 1; every other value gives false.
         */
        val firstRegister
            get() = registerStatus == 1
    }


    /**
     * The Parcel format is hand-written, so writeToParcel and UserInfoCreator must stay in step
     * with each other and with the constructor order.
     */
    @Keep
    data class UserInfoData(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("avatarUrl")
        val avatarUrl: String?,
        @SerializedName("birthday")
        val birthday: String?,
        @SerializedName("cellphone")
        val phoneNum: String?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("province")
        val province: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("gender")
        val gender: Int,
        @SerializedName("nickName")
        val nickname: String?,
        @SerializedName("isAuthorized")
        val isAuthorized: Int,

        @SerializedName("token")
        var token: String? = null
    ): Parcelable {
        /**
         * Declared in the class body, so it is outside equals, hashCode and copy. It is also not
         * written to the Parcel, so a copy read back from a Parcel has false.
         */
        var firstRegister = false

        /**
         * Mutates this instance and returns it, so the setter can be chained after construction.
         */
        fun firstRegister(firstRegister: Boolean) : UserInfoData {
            this.firstRegister = firstRegister
            return this
        }

        fun token(token: String?) : UserInfoData {
            this.token = token
            return this
        }

        override fun describeContents() = 0

        /**
         * Writes 11 values; createFromParcel must read them back in exactly this order and with
         * the same types, or fields shift.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.userId)
            parcel.writeString(this.avatarUrl)
            parcel.writeString(this.birthday)
            parcel.writeString(this.phoneNum)
            parcel.writeString(this.country)
            parcel.writeString(this.province)
            parcel.writeString(this.city)
            parcel.writeInt(this.gender)
            parcel.writeString(this.nickname)
            parcel.writeInt(this.isAuthorized)
            parcel.writeString(this.token)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserInfoData> = UserInfoCreator()
        }

        class UserInfoCreator: Parcelable.Creator<UserInfoData> {
            override fun createFromParcel(src: Parcel): UserInfoData {
                return src.run {
                    // userId is read with !!, so a Parcel holding a null in the first slot throws
                    // here.
                    UserInfoData (
                        readString()!!, readString(), readString(),
                        readString(), readString(), readString(), readString(), readInt(),
                        readString(), readInt(), readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<UserInfoData?> {
                return arrayOfNulls(size)
            }

        }


    }


    @Keep
    data class UpdateUserInfoReq(
        @Transient val nickname: String?,
        @Transient val avatarUrl: String?,
        @SerializedName("gender") val gender: Int?,
        @Transient val birthday: String?,
        @Transient val country: String?,
        @Transient val province: String?,
        @Transient val city: String?
    ) {
        /**
         * @return maybe null
         */
        private fun String?.emptyToNull() : String? {
            // Null and "" both give null, and any other string passes through unchanged.
            return if (this.isNullOrEmpty()) null else this
        }

        @SerializedName("avatarUrl")
        val _avatarUrl = avatarUrl.emptyToNull()
        @SerializedName("birthday")
        val _birthday = birthday.emptyToNull()
        @SerializedName("nickName")
        val _nickname = nickname.emptyToNull()
        @SerializedName("country")
        val _country = country.emptyToNull()
        @SerializedName("province")
        val _province = province.emptyToNull()
        @SerializedName("city")
        val _city = city.emptyToNull()

    }

    @Keep
    data class UploadFileResponse(
        @SerializedName("code")
        var code: Int = 0,

        @SerializedName("data")
        var data: UploadedFile? = null,

        @SerializedName("msg")
        var msg: String? = null
    ){
        class UploadedFile {
            @JvmField
            @SerializedName("url")
            var url: String? = null
        }
    }

    @Keep
    data class ChangePwReq(
        @SerializedName("cellphone")
        val phoneNum: String,

        @SerializedName("code")
        val code: String,

        @SerializedName("password")
        val password: String
    ) {
        /**
         * Copies password at construction, so "password" and "verify_password" always carry the
         * same value.
         */
        @SerializedName("verify_password")
        val verifyPassword = password
    }
}
