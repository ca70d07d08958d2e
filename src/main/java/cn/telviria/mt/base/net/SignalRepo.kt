/*
 * Declares the Retrofit service for signals: sending and updating a signal, matching and
 * acknowledging received ones, and fetching suggestions, barrage, planet state, reply state, mood,
 * photo text, mode and online status. Each suspend method is one HTTP call. updateSignal is a POST
 * whose signal_id and content travel as URL-encoded query parameters rather than a body. suggest
 * passes limit as a query parameter and returns an ItemsResponse of String.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.AddSignalResponse
import cn.telviria.mt.base.bean.BarrAgeBean
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.SignalAddRequest
import cn.telviria.mt.base.bean.SignalModeResponse
import cn.telviria.mt.base.bean.SignalMoodResponse
import cn.telviria.mt.base.bean.SignalPhotoTextResponse
import cn.telviria.mt.base.bean.SignalPlanetResponse
import cn.telviria.mt.base.bean.SignalReceiveResponse
import cn.telviria.mt.base.bean.SignalReplyResponse
import cn.telviria.mt.base.bean.checkOnlineSignalRes
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 信号相关接口 Repo
 */
interface SignalRepo {

    /** 发送信号 */
    @POST("/signal/add")
    suspend fun send(@Body body: SignalAddRequest): AddSignalResponse

    /** 更新信号 */
    @POST("/signal/update")
    suspend fun updateSignal(@Query("signal_id") signal_id: Int, @Query("content") content: String)

    /** 接收信号 */
    @POST("/signal/match")
    suspend fun receive(): SignalReceiveResponse

    /** 接收信号回复 */
    @POST("/signal/receiptSignal")
    suspend fun receiveReply()

    /** 信号推荐套信话术 */
    @GET("/signal/suggest")
    suspend fun suggest(@Query("limit") limit: Int): ItemsResponse<String>

    /** 获取弹幕 */
    @GET("/signal/barrage")
    suspend fun getBarrage(): BarrAgeBean

    /** 获取实时行星状态 */
    @GET("/signal/homeInfo")
    suspend fun planet(): SignalPlanetResponse

    /** 获取用户信号回复状态 */
    @GET("/signal/userDisableSignal")
    suspend fun fetchReply(): SignalReplyResponse

    /** 获取信号心情 */
    @GET("/signal/mood")
    suspend fun mood(): SignalMoodResponse

    /** 获取信号图片文案 */
    @GET("/signal/photo/text")
    suspend fun getSignalPhotoText(): SignalPhotoTextResponse


    /**
     * Parameterless GET decoded into SignalModeResponse; a non-2xx status throws instead of
     * returning.
     */
    @GET("/signal/mode")
    suspend fun getSignalMode():SignalModeResponse

    /**
     * Parameterless GET decoded into checkOnlineSignalRes.
     */
    @GET("/signal/checkOnlineSignal")
    suspend fun checkOnlineSignal():checkOnlineSignalRes
}
