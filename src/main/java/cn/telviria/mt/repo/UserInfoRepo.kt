/*
 * Declares the Retrofit service for user profile data, labels, visit records, follow lists,
 * attitude questions and settings. Each suspend method maps to a single HTTP call. Retrofit builds
 * the request from the query and body arguments, and the configured converter parses the reply
 * into the declared type. Errors are thrown from the suspended call. Methods that return Unit or
 * nothing discard the response body.
 */
package cn.telviria.mt.repo

import cn.telviria.mt.base.bean.FollowUser
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.UserSetting
import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.bean.AnswerPost
import cn.telviria.mt.bean.AttitudeQuestionItem
import cn.telviria.mt.bean.OtherAttitudeItem
import cn.telviria.mt.bean.OtherAttitudeQuestionItem
import cn.telviria.mt.bean.UserInfo
import cn.telviria.mt.bean.UserInfoProgressResponse
import cn.telviria.mt.bean.UserNotificationGroup
import cn.telviria.mt.bean.UserTagDelRequest
import cn.telviria.mt.bean.UserTagPostAllRequest
import cn.telviria.mt.bean.UserTagPostRequest
import cn.telviria.mt.bean.UserTagRecGroup
import cn.telviria.mt.bean.UserTagShow
import cn.telviria.mt.bean.UserTagShowResponse
import cn.telviria.mt.bean.UserVisitorBody
import cn.telviria.mt.bean.VisitOverview

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface UserInfoRepo {

    /**
     * uid is sent as an Int here, while getMyTag and getOverview below take it as a String.
     */
    @GET("/user/info")
    suspend fun getUserInfo(@Query("uid") uid: Int): UserInfo

    @GET("/user/label/recommend")
    suspend fun getRecTag(): ItemsResponse<UserTagRecGroup>

    @GET("/user/label/list")
    suspend fun getMyTag(@Query("uid") uid: String): UserTagShowResponse

    /**
     * These three calls share the /user/label prefix. Only the single create returns the created
     * UserTagShow; the delete and the batch create return nothing.
     */
    @POST("/user/label/delete")
    suspend fun delUserTag(@Body postDel: UserTagDelRequest): Unit

    @POST("/user/label/createBatch")
    suspend fun postAllUserTag(@Body postAll: UserTagPostAllRequest): Unit

    @POST("/user/label/create")
    suspend fun postUserTag(@Body item: UserTagPostRequest): UserTagShow

    @GET("/user/visit_overview")
    suspend fun getOverview(@Query("uid") uid: String): VisitOverview

    /**
     * The three follow lists take no arguments and differ only in their path.
     */
    @GET("/follow/who_follow")
    suspend fun getFans(): ItemsResponse<FollowUser>

    @GET("/follow/follow_who")
    suspend fun getFollow(): ItemsResponse<FollowUser>

    @GET("/follow/mutual")
    suspend fun getMutual(): ItemsResponse<FollowUser>

    @POST("/chat/deleteAll")
    suspend fun clearChatList(@Query("type") type: String): Unit

    @HTTP(method = "DELETE", path = "/user/visit_me", hasBody = true)
    suspend fun clearVisitMe(@Body postVisitorBody: UserVisitorBody)

    @HTTP(method = "DELETE", path = "/user/visit_other", hasBody = true)
    suspend fun clearVisitOther(@Body postVisitorBody: UserVisitorBody)


    @GET("/attitude_question/random")
    suspend fun randomAttitudeQuestion(): ItemsResponse<AttitudeQuestionItem>


    /**
     * Retrofit skips null query values, so a null isDone drops is_done from the request, while
     * page and limit are always sent. The /attitude_question/list/other path below is declared
     * twice: once as a paged ItemsResponse, and once with an extra nullable id, parsed as a single
     * OtherAttitudeItem.
     */
    @GET("/attitude_question/list")
    suspend fun getAttitudeQuestionList(
        @Query("is_done") isDone: Int?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ItemsResponse<AttitudeQuestionItem>

    /**
     * 其他人的态度提问列表
     */
    @GET("/attitude_question/list/other")
    suspend fun getOtherAttitudeQuestionList(
        @Query("target_uid") target_uid: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ItemsResponse<OtherAttitudeQuestionItem>

    /**
     * 其他人的态度提问列表
     */
    @GET("/attitude_question/list/other")
    suspend fun getOtherAttitudeQuestionItem(
        @Query("target_uid") target_uid: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("id") id: String?,
    ): OtherAttitudeItem


    /**
     * 删除态度提问
     */
    @POST("/attitude_question/delete")
    suspend fun deleteAttitude(@Query("qid") qid: String?)

    /**
     * 回答态度提问
     */
    @POST("/attitude_question/do_answer")
    suspend fun doAnswer(
        @Body body: AnswerPost?
    ): AttitudeQuestionItem


    /**
     * 获取用户设置
     */
    @GET("/user/extend/settings")
    suspend fun getUserSetting(): UserSetting

    /**
     * 提交用户设置
     */
    @POST("/user/extend/settings")
    suspend fun postUserSetting(@Body postUserSetting: UserSettingPost): UserSetting


    /**
     * 获取用户通知设置项
     */
    @GET("/user/extend/notice_settings")
    suspend fun getUserSettingNotification(): ItemsResponse<UserNotificationGroup>


    /**
     * Reads the profile-completion overview and takes no arguments.
     */
    @GET("/user-perfect/overview")
    suspend fun getUserInfoProgress(): UserInfoProgressResponse
}
