/*
 * Declares the Retrofit endpoints for a room's music: searching the full catalogue, managing the
 * room's playlist, and controlling playback, mode, order and volume. All three reads are GETs that
 * pass room_id as a query. Every write posts a request bean and returns nothing, so any new state
 * has to be read back through getCurMusic or getRoomList.
 */
package cn.telviria.mt.repo

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.bean.MusicInRoomRequest
import cn.telviria.mt.bean.MusicItem
import cn.telviria.mt.bean.MusicPlaying
import cn.telviria.mt.bean.MusicRoomModeRequest
import cn.telviria.mt.bean.MusicRoomNextRequest
import cn.telviria.mt.bean.MusicRoomRequest
import cn.telviria.mt.bean.MusicRoomSortRequest
import cn.telviria.mt.bean.MusicRoomVolumeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MusicRepo {
    /**
     * search defaults to null, and Retrofit then omits name, so only room_id, page and limit are
     * sent.
     */
    @GET("/music/list")
    suspend fun getAllList(
        @Query("room_id") roomId:Int,
        @Query("name") search: String? = null,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ):ItemsResponse<MusicItem>

    @GET("/music/my")
    suspend fun getRoomList(
        @Query("room_id") roomId:Int
    ):ItemsResponse<MusicItem>

    /**
     * Adding a track, deleting one track and playing use MusicInRoomRequest. Clearing the list and
     * pausing use MusicRoomRequest.
     */
    @POST("/music/add")
    suspend fun addToRoomList(
        @Body body: MusicInRoomRequest
    )

    @POST("/music/deleteAll")
    suspend fun delAllFromRoomList(
        @Body body: MusicRoomRequest
    )

    @POST("/music/delete")
    suspend fun delFromRoomList(
        @Body body: MusicInRoomRequest
    )

    @POST("/music/play")
    suspend fun playMusic(
        @Body body: MusicInRoomRequest
    )

    @GET("/music/current")
    suspend fun getCurMusic(
        @Query("room_id") roomId:Int
    ): MusicPlaying

    @POST("/music/mode")
    suspend fun postMode(
        @Body body: MusicRoomModeRequest
    )

    @POST("/music/sort")
    suspend fun sort(
        @Body body: MusicRoomSortRequest
    )

    @POST("/music/volume")
    suspend fun postVolume(
        @Body body: MusicRoomVolumeRequest
    )

    @POST("/music/pause")
    suspend fun pause(
        @Body body: MusicRoomRequest
    )

    @POST("/music/next")
    suspend fun next(
        @Body body: MusicRoomNextRequest
    )

}
