/*
 * Declares the HTTP calls for the story-play feature as a Retrofit service. It covers paging room
 * lists, tabs, counts and section info, random scripts, ticket products and purchases, and
 * joining, searching, creating, refreshing, expiring and deleting rooms. It also sets, reads and
 * removes a chat's extended story by uid. Each suspend function maps to one request, and Retrofit
 * converts the JSON reply into the declared bean. No state is kept here; the implementation is a
 * Retrofit proxy that callers invoke from coroutines.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.ChatStoryExtentBean
import cn.telviria.mt.base.bean.ChatStoryRequest
import cn.telviria.mt.base.bean.DeletePlotRequest
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.NewCreatePlotRequest
import cn.telviria.mt.base.bean.OfficialGalleryBean
import cn.telviria.mt.base.bean.PlotDetails
import cn.telviria.mt.base.bean.PlotRecord
import cn.telviria.mt.base.bean.RandomStoryline
import cn.telviria.mt.base.bean.RefreshPlotRequest
import cn.telviria.mt.base.bean.RoomExpireRequest
import cn.telviria.mt.base.bean.RoomOpenRecord
import cn.telviria.mt.base.bean.RoomPlay
import cn.telviria.mt.base.bean.RoomPlayRequest
import cn.telviria.mt.base.bean.StoryPlayCntResponse
import cn.telviria.mt.base.bean.StoryPlayInfo
import cn.telviria.mt.base.bean.StoryPlayRoomItem
import cn.telviria.mt.base.bean.StoryPlayTab
import cn.telviria.mt.base.bean.StoryPlotAi
import cn.telviria.mt.base.bean.TavernProp

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StoryPlayRepo {

    // 房间列表
    @GET("/story_play/list")
    suspend fun getStoryPlayRoomList(
        @Query("type") type: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): ItemsResponse<StoryPlayRoomItem>

    // 剧情tab
    @GET("/story_play/tab")
    suspend fun getStoryPlayTab(): ItemsResponse<StoryPlayTab>

    // 剧情统计
    @GET("/story_play/cnt")
    suspend fun getStoryPlayCnt(): StoryPlayCntResponse

    // 获取版块信息
    @GET("/story_play/info")
    suspend fun getStoryPlayInfo(): StoryPlayInfo

    // 随机剧本
    @GET("/story_play/sys_random")
    suspend fun sysRandom(@Query("type") type: Int?): RandomStoryline

    // 获取票据产品
    @GET("/story_play/ticket/product")
    suspend fun getTicketProduct(): TavernProp

    // 加入房间
    @POST("/story_play/join")
    suspend fun roomPlay(@Body body: RoomPlayRequest): RoomPlay

    // 搜索房间
    @GET("/story_play/search/id")
    suspend fun searchRoom(@Query("id") id: String?): StoryPlayRoomItem

    // 购买票据
    @POST("/story_play/ticket/buy")
    suspend fun ticketProduct(@Query("cnt") cnt: Int)

    // 设置扩展剧情
    @POST("/chat/story")
    suspend fun setChatStoryExtent(@Body body: ChatStoryRequest): ChatStoryExtentBean

    // 获取扩展剧情
    @GET("/chat/extend")
    suspend fun getChatStoryExtent(@Query("uid") uid: String): ChatStoryExtentBean

    // 删除扩展剧情
    @DELETE("/chat/story")
    suspend fun deleteChatStoryExtent(@Query("uid") uid: String): ChatStoryExtentBean

    // 初始化剧情AI
    @GET("/story_play/ai_story")
    suspend fun getSignStoryPlotAi(@Query("from") from: String): StoryPlotAi

    // 剧情AI
    @GET("/story_play/ai_story")
    suspend fun getStoryPlotAi(
        @Query("type") type: Int,
        @Query("from") from: String,
    ): StoryPlotAi

    // 创建房间
    @POST("/story_play/create")
    suspend fun plotCreate(@Body body: NewCreatePlotRequest): StoryPlayRoomItem

    // 刷新句子
    @POST("/story_play/refresh")
    suspend fun refreshPlot(@Body body: RefreshPlotRequest): RoomOpenRecord

    // 房间开放记录
    @GET("/story_play/record")
    suspend fun getRoomOpenRecordList(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): ItemsResponse<RoomOpenRecord>

    // 房间过期
    @POST("/story_play/expire")
    suspend fun expirePlot(@Body body: RoomExpireRequest): RoomOpenRecord

    // 我的主题
    @GET("/story_play/story")
    suspend fun getPlotRecordList(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): ItemsResponse<PlotRecord>

    // 历史主题详情
    @GET("/story_play/detail")
    suspend fun getPlotDetails(@Query("room_id") roomId: String?): PlotDetails

    // 剧本官方形象列表
    @GET("/story_play/avatar_list")
    suspend fun getStoryPlayAvatarList(): OfficialGalleryBean

    // 删除发起的房间
    @POST("/story_play/delete")
    suspend fun deletePlot(@Body body: DeletePlotRequest)
}
