/*
 * Retrofit endpoints for a video call: joining a call by id, rejecting a call for a uid, and
 * fetching the call invitation for a uid, all passing their argument as a query parameter.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.ChatCallResponse
import cn.telviria.mt.base.bean.ChatInvitationResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BaseChatLivingRoomRepo {
    //加入视频通话
    @POST("/interactive/call/join")
    suspend fun joinCall(@Query("id") id: Int): ChatCallResponse

    //取消 拨打
    @POST("/interactive/call/notice/reject")
    suspend fun rejectCall(@Query("uid") uid: Int): Unit

    @GET("/interactive/call/user")
    suspend fun getCallInvitation(@Query("uid") uid: Int): ChatInvitationResponse
}
