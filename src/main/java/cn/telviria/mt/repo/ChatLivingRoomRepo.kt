/*
 * Retrofit API for interactive calls: fetching an Agora token and room details, starting, joining,
 * cancelling and quitting a call, room configuration, in-call messages and avatar emojis. Each
 * call is a suspend function that throws on failure.
 */
package cn.telviria.mt.repo

import cn.telviria.mt.base.bean.ChatCallResponse
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.bean.AvatarEmoji
import cn.telviria.mt.bean.AvatarEmojiRequest
import cn.telviria.mt.bean.ChatCallRequest
import cn.telviria.mt.bean.ChatLivingMsgBody
import cn.telviria.mt.bean.ChatLivingRoomConfig
import cn.telviria.mt.bean.ChatLivingRoomInfo
import cn.telviria.mt.bean.ChatNoticeResponse
import cn.telviria.mt.bean.ChatToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatLivingRoomRepo {
    // 请求token
    @GET("/interactive/refresh-agora-token")
    suspend fun getToken(@Query("room_id") room_id: Int, @Query("channel_id") channel_id: Int): ChatToken

    // 获取房间详情
    @GET("/interactive/call/{callId}")
    suspend fun getRoomInfo(@Path("callId") callId: Int): ChatLivingRoomInfo

    // 退出房间
    @POST("/interactive/call/quit")
    suspend fun quitCall()

    // 通话请求
    @POST("/interactive/call")
    suspend fun postCall(@Body body: ChatCallRequest): ChatCallResponse

    // 取消通话请求
    @HTTP(method = "DELETE", path = "/interactive/call/notice", hasBody = true)
    suspend fun cancelCall(@Body body: ChatCallRequest)

    @POST("/interactive/call/notice")
    suspend fun noticeTarget(@Query("uid") uid: Int): ChatNoticeResponse

    //加入请求
    @POST("/interactive/call/join")
    suspend fun joinCall(@Query("id") id: Int): ChatCallResponse

    /**
     * Sends the room configuration; nothing comes back to read.
     */
    @POST("/interactive/call/config")
    suspend fun configRoom(@Body body: ChatLivingRoomConfig)

    /**
     * Posts a message into the call; no response body is parsed.
     */
    @POST("/interactive/call/msg")
    suspend fun sendLivingMsg(@Body body: ChatLivingMsgBody)

    // 获取头像details的表情
    @GET("/emotion/list")
    suspend fun getAvatarEmojiList(): ItemsResponse<AvatarEmoji>

    /**
     * Sends the avatar emoji described by the request body.
     */
    @POST("/emotion/send")
    suspend fun sendAvatarEmoji(@Body body: AvatarEmojiRequest)

}
