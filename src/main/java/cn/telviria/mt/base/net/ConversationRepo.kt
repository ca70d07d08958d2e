/*
 * Declares the Retrofit service for chat sessions: the session list and state, deletion,
 * temporary-to-normal conversion, burn-after-reading deletion, visits, and the story-play chat
 * flow. Each suspend method makes one HTTP call, and methods without a return type discard the
 * body and return Unit. Because the paths start with a slash, they resolve against the host root
 * of the base URL.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.ApplyPeelFaceRequest
import cn.telviria.mt.base.bean.ApplyPeelResult
import cn.telviria.mt.base.bean.CancelPeelFaceRequest
import cn.telviria.mt.base.bean.CheckMsgRequest
import cn.telviria.mt.base.bean.CheckMsgResponse
import cn.telviria.mt.base.bean.CheckStoryMsgRequest
import cn.telviria.mt.base.bean.ConversationListResponse
import cn.telviria.mt.base.bean.ConversationStatus
import cn.telviria.mt.base.bean.FireSnapShotRequest
import cn.telviria.mt.base.bean.StoryChatStatusResponse
import cn.telviria.mt.base.bean.UidRequest
import cn.telviria.mt.base.bean.VisitPostRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 会话相关接口 Repo
 */
interface ConversationRepo {

    /** 会话状态列表 */
    @GET("/chat/list")
    suspend fun getConversationStatusList(): ConversationListResponse

    /** 会话状态 */
    @GET("/chat/info")
    suspend fun getConversationStatus(@Query("uid") uid: String): ConversationStatus

    /** 删除会话 */
    @POST("/chat/delete")
    suspend fun deleteConversation(@Query("uid") uid: String)

    /** 临时转固定 */
    @POST("/chat/tempToNormalPost")
    suspend fun tempToNormalPost(@Body body: UidRequest)

    /** 阅后即焚删除 */
    @POST("/chat/flashChatDelete")
    suspend fun fireSnapshot(@Body body: FireSnapShotRequest)

    /** 访客 */
    @POST("/user/visit")
    suspend fun postVisit(@Body body: VisitPostRequest)


    /**
     * 卸下人皮
     */
    @POST("/story_play/chat/open/apply")
    suspend fun applyPeelFace(@Body body: ApplyPeelFaceRequest):ApplyPeelResult

    /**
     * Shares the /story_play/chat/open prefix with applyPeelFace but takes a CancelPeelFaceRequest
     * body; it only completes or throws, for example an HttpException on a non-2xx status.
     */
    @POST("/story_play/chat/open/handle")
    suspend fun handlePeelFace(@Body body: CancelPeelFaceRequest)

    /**
     * chatId is sent as the chat_id query parameter, so a value of abc requests
     * /story_play/chat/status?chat_id=abc.
     */
    @GET("/story_play/chat/status")
    suspend fun getStoryChatStatus(@Query("chat_id")chatId:String):StoryChatStatusResponse

    /**
     * Reuses the ApplyPeelFaceRequest body type from applyPeelFace.
     */
    @POST("/story_play/chat/exit")
    suspend fun chatExit(@Body body: ApplyPeelFaceRequest)

    /**
     * Shares CheckMsgResponse with checkStoryMsg; the two calls differ only in path and request
     * type.
     */
    @POST("/user/stranger/chat")
    suspend fun checkMsg(@Body body: CheckMsgRequest): CheckMsgResponse

    /**
     * Story counterpart of checkMsg, posted to /user/stranger/story.
     */
    @POST("/user/stranger/story")
    suspend fun checkStoryMsg(@Body body: CheckStoryMsgRequest): CheckMsgResponse
}
