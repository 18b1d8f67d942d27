/*
 * Declares the Retrofit endpoints for a live plan. Most calls are keyed by a livePlanId query
 * parameter, and each returns an Observable of BaseResponse around a response bean. Reads are GETs
 * with query parameters. The two POSTs send a bean as the request body, serialized by the
 * converter Retrofit was built with. The interface keeps no state, so its calls may be made in any
 * order.
 */
package app.im.error.service

import com.renberia.gysh.bean.BanChatResp
import com.renberia.gysh.bean.ChatHistoryResp
import com.renberia.gysh.bean.JaltaRaDetailBean
import com.renberia.gysh.bean.ForbidSendMessageBean
import com.renberia.gysh.bean.LessonGuideResp
import com.renberia.gysh.bean.LivePlanInfoResp
import com.renberia.gysh.bean.LivePlanStatusResp
import com.renberia.gysh.bean.LiveRoomInfoResp
import com.renberia.gysh.bean.ProductInfoResp
import com.renberia.gysh.bean.StatisticInfoResp
import com.renberia.gysh.bean.UserIdBean
import com.renberia.gysh.bean.VideoPointResp
import com.renberia.gysh.bean.WechatInfoResp
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveApi {

    @GET("gyservice/api/course/getUserSignStatus")
    fun getUserSignStatus(
        @Query("userId") userId: String?,
        @Query("livePlanId") livePlanId: Long,
        @Query("referSource") from: String
    ): Observable<BaseResponse<LivePlanStatusResp>>


    @GET("gyservice/api/live/getBaseInfo")
    fun getLiveRoomInfo(
        @Query("livePlanId") livePlanId: Long
    )
            : Observable<BaseResponse<LiveRoomInfoResp>>

    @GET("gyservice/api/course/livePlan/getDetail")
    fun getLivePlanDetail(
        @Query("livePlanId") livePlanId: Long
    )
            : Observable<BaseResponse<LivePlanInfoResp>>

    @GET("gyservice/api/course/livePlan/getProductInfo")
    fun getProductInfo(
        @Query("livePlanId") livePlanId: Long,
        @Query("status") status: Int
    ): Observable<BaseResponse<ProductInfoResp>>

    @GET("gyservice/api/course/lesson/getVideoTimepointListByStudent")
    fun getVideoTimepoints(@Query("livePlanId") livePlanId: Long): Observable<BaseResponse<VideoPointResp>>

    /**
     * This shares its name with MainApi.getWechatInfo, which POSTs an auth-code bean instead. The
     * two sit in separate interfaces, so they never clash as overloads.
     */
    @GET("gyservice/api/course/livePlan/getWechatInfo")
    fun getWechatInfo(
            @Query("livePlanId") livePlanId: Long
    ): Observable<BaseResponse<WechatInfoResp>>


    @GET("gyservice/api/course/lesson/getDayLessonDetailById")
    fun getDayLessonDetail(
            @Query("livePlanId") livePlanId: Long
    ): Observable<BaseResponse<JaltaRaDetailBean>>

    @GET("gyservice/api/im/getMsgRecordFiles")
    fun getChatHistoryFiles(
            @Query("livePlanId") livePlanId: Long
    ): Observable<BaseResponse<ChatHistoryResp>>

    @GET("gyservice/api/course/lesson/getLessonGuideList")
    fun getLessonGuide(
            @Query("livePlanId") livePlanId: Long
    ): Observable<BaseResponse<LessonGuideResp>>

    /**
     * The payload is typed Any, so no response bean is parsed for this call.
     */
    @POST("gyservice/api/im/gForbidSendMsg")
    fun forbidSendMessage(
            @Body bean: ForbidSendMessageBean
    ): Observable<BaseResponse<Any>>

    /**
     * Takes a UserIdBean rather than the ForbidSendMessageBean that forbidSendMessage sends.
     * Otherwise the two POSTs match, both with an Any payload.
     */
    @POST("gyservice/api/im/gAllowSendMsg")
    fun allowSendMessage(
            @Body bean: UserIdBean
    ): Observable<BaseResponse<Any>>

    /**
     * The only call here with no parameters at all.
     */
    @GET("gyservice/api/im/gForbidGroupList")
    fun getForbidGroupList(
    ): Observable<BaseResponse<BanChatResp>>
    @GET("gyservice/api/live/getStatisticInfo")
    fun getStatisticInfo(
            @Query("livePlanId") livePlanId: Long
    )
    : Observable<BaseResponse<StatisticInfoResp>>
}
