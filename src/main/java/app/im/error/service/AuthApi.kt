package app.im.error.service

import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 用户权限接口
 */
interface AuthApi {

    /**
     * 获取用户权限
     * @param userId 用户Id
     * @param bizType 业务类型
     */
    @GET("authservice/authority/getUserRole")
    fun getUserRoles(
        @Query("userId") userId: String,
        @Query("bizType") bizType: Int
    ): Observable<BaseResponse<List<Int>>>
}
