/*
 * Declares the Retrofit endpoints for courses, lesson schedules, homework, lesson comments, tags
 * and user profile updates. Each method only declares an HTTP request and the Observable that
 * carries its result, and the interface keeps no state. Nearly every response comes inside
 * BaseResponse, with the payload bean as its type argument. List calls page either by page number
 * and pageSize or, for praised homework, by a nullable preHomeworkId.
 */
package app.im.error.service

import com.renberia.gysh.bean.CommentLikeReq
import com.renberia.gysh.bean.EveryDayPaintingTipResp
import com.renberia.gysh.bean.ExcellentWorkListResp
import com.renberia.gysh.bean.HomeworkDetailBean
import com.renberia.gysh.bean.HomeworkLikeReq
import com.renberia.gysh.bean.HomeworkLikeResp
import com.renberia.gysh.bean.HomeworkListResp
import com.renberia.gysh.bean.HomeworkPosterBean
import com.renberia.gysh.bean.HomeworkPosterParams
import com.renberia.gysh.bean.LessonCommentListResp
import com.renberia.gysh.bean.LessonHomeworkListResp
import com.renberia.gysh.bean.LoginTagListResp
import com.renberia.gysh.bean.NewBaseNumResp
import com.renberia.gysh.bean.ScheduleCourseListBySubjectResp
import com.renberia.gysh.bean.ScheduleCourseListResp
import com.renberia.gysh.bean.ScheduleListByCourseIdResp
import com.renberia.gysh.bean.ScheduleLiveListInfoResp
import com.renberia.gysh.bean.ScheduleTabLiveListInfoResp
import com.renberia.gysh.bean.SubmitCommentReq
import com.renberia.gysh.bean.SubmitCommentResult
import com.renberia.gysh.bean.SubmitHomeworkReq
import com.renberia.gysh.bean.SubmitHomeworkResultResp
import com.renberia.gysh.bean.UploadFileResultResp
import com.renberia.gysh.bean.UserHomeworkBean
import com.renberia.gysh.bean.UserSubjectListResp
import com.renberia.gysh.bean.UserWechatInfoReq
import com.renberia.gysh.bean.UserWechatInfoResp
import com.renberia.gysh.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MainApi {

    /**
     * This GET's path names a delete, and it shares the NewBaseNum stem with getNewBaseNum, which
     * reads that value. Its payload is typed Any.
     */
    @GET("gyservice/api/course/delNewBaseNum")
    fun clearNewBaseNum(@Query("userId")userId: String):
            Observable<BaseResponse<Any>>

    @GET("gyservice/api/course/getAllByUidSubjectId")
    fun getSubjectCourses(
        @Query("userId") userId: String,
        @Query("subjectId") subjectId: Long
    )
            : Observable<BaseResponse<ScheduleCourseListBySubjectResp>>

    @GET("gyservice/api/course/livePlan/getListInToday")
    fun getTodayLiveList(@Query("userId") userId: String): Observable<BaseResponse<ScheduleLiveListInfoResp>>


    /**
     * Unlike the other paged lists, this sends no userId. The page, pageSize and status values go
     * to the server unchecked.
     */
    @GET("gyservice/api/course/livePlan/getLivePlanListByUser")
    fun getLivePlanList(
        @Query("status") status: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<ScheduleTabLiveListInfoResp>>

    /**
     * Page numbers and sizes pass through unchecked, so whether paging starts at 0 or 1 is decided
     * by the server, not here.
     */
    @GET("gyservice/api/course/livePlan/getListWithHomeworkByCourseId")
    fun getLessonHomeworkList(
        @Query("courseId") courseId: Long,
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<LessonHomeworkListResp>>

    @GET("gyservice/api/homework/getListByStudent")
    fun getStudentHomeworkList(
        @Query("subjectId") subjectId: Long,
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<HomeworkListResp>>

    /**
     * The params bean becomes the request body through Retrofit's configured converter.
     */
    @POST("gyservice/api/homework/createPoster")
    fun createPoster(
        @Body params: HomeworkPosterParams
    ): Observable<BaseResponse<HomeworkPosterBean>>

    @GET("gyservice/api/homework/getDetail")
    fun getHomeworkDetail(
        @Query("homeworkId") homeworkId: Long,
        @Query("homeworkUserId") homeworkUserId: String
    )
            : Observable<BaseResponse<HomeworkDetailBean>>

    /**
     * Liking and unliking share one endpoint, so the CommentLikeReq body alone has to say which
     * action is meant.
     */
    @POST("gyservice/api/course/lesson/likeOrDislikeLessonComment")
    fun likeLessonComment(@Body likeParams: CommentLikeReq): Observable<BaseResponse<Any>>

    @GET("gyservice/api/homework/getPraisedListByStudent")
    fun getPraisedHomeworkList(
        @Query("preHomeworkId") preHomeworkId: Long?,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<ExcellentWorkListResp>>

    /**
     * Uses the same one-endpoint scheme as likeLessonComment, but this call returns a
     * HomeworkLikeResp payload.
     */
    @POST("gyservice/api/homework/likeOrDislike")
    fun likeHomework(@Body likeParams: HomeworkLikeReq): Observable<BaseResponse<HomeworkLikeResp>>

    /**
     * getWechatInfo and updateUserInfo POST the same UserWechatInfoReq bean. Only the path and
     * response type differ, and the update returns an Any payload.
     */
    @POST("userservice/api/user/getWechatInfoByAuthCode")
    fun getWechatInfo(@Body wechatParam: UserWechatInfoReq): Observable<BaseResponse<UserWechatInfoResp>>

    @POST("userservice/api/user/updateUserInfoByAuthCode")
    fun updateUserInfo(@Body wechatParam: UserWechatInfoReq): Observable<BaseResponse<Any>>

    @POST("gyservice/api/homework/submitByUserId")
    fun submitHomework(@Body submitParams: SubmitHomeworkReq): Observable<BaseResponse<SubmitHomeworkResultResp>>

    @GET("gyservice/api/tag/list")
    fun getLoginTags(@Query("type") type: Int): Observable<BaseResponse<LoginTagListResp>>

    /**
     * Passing null for type omits filterType from the URL entirely, which differs from sending any
     * number.
     */
    @GET("gyservice/api/course/getListByUid")
    fun getCourseList(
        @Query("userId") userId: String,
        @Query("filterType") type: Int?
    ): Observable<BaseResponse<ScheduleCourseListResp>>

    /**
     * Each MultipartBody.Part in the list becomes one part of the body. The path's leading slash
     * makes Retrofit resolve it from the host root, dropping any path on the base URL. The
     * response is parsed straight into UploadFileResultResp, without the BaseResponse wrapper.
     */
    @Multipart
    @POST("/gyservice/api/storage/user/avatarUrl")
    fun uploadAvatar(@Part file: List<MultipartBody.Part>)
            : Observable<UploadFileResultResp>

    /**
     * All three ids are required and non-null. The payload is Any, so the check's outcome can only
     * be read from the BaseResponse wrapper.
     */
    @GET("gyservice/api/homework/submitLimitCheck")
    fun checkSubmitLimit(
        @Query("courseId") courseId: Long,
        @Query("livePlanId") livePlanId: Long,
        @Query("userId") userId: String
    ): Observable<BaseResponse<Any>>

    @GET("gyservice/api/course/subject/getMySubjectList")
    fun getMySubjects(@Query("userId") userId: String): Observable<BaseResponse<UserSubjectListResp>>

    /**
     * The map is serialized as the request body, so its keys become the body's field names.
     * Nothing here checks which keys are present.
     */
    @POST("gyservice/api/tag/bindForUser")
    fun bindTagsForUser(@Body map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @GET("gyservice/api/course/getNewBaseNum")
    fun getNewBaseNum(@Query("userId") userId: String): Observable<BaseResponse<NewBaseNumResp>>

    @GET("gyservice/api/homework/getLivePlanHomework")
    fun getLivePlanHomework(@Query("livePlanId") livePlanId: Long): Observable<BaseResponse<UserHomeworkBean>>

    /**
     * Takes no parameters, so the request is the same every time.
     */
    @GET("gyservice/api/homework/tipsOfDay")
    fun getDailyPaintingTip(): Observable<BaseResponse<EveryDayPaintingTipResp>>

    /**
     * Uses the same page and pageSize scheme as getLessonHomeworkList, but is keyed only by
     * courseId, with no userId.
     */
    @GET("gyservice/api/course/livePlan/getListByCourseId")
    fun getLivePlansByCourse(
        @Query("courseId") courseId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<ScheduleListByCourseIdResp>>

    @POST("gyservice/api/course/lesson/submitLessonComment")
    fun submitLessonComment(@Body submitParams: SubmitCommentReq): Observable<BaseResponse<SubmitCommentResult>>

    /**
     * Pages comments for one live plan, with page and pageSize passed through unchecked like the
     * other paged lists.
     */
    @GET("gyservice/api/course/lesson/getLessonCommentList")
    fun getLessonComments(
        @Query("livePlanId") livePlanId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<LessonCommentListResp>>
}
