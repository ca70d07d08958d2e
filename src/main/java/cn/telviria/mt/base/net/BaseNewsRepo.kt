/*
 * Retrofit GET endpoints that look up, for the users named in one uids query string, new-message
 * status and VIP status, each returned as an ItemsResponse list.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.NewsStatus
import cn.telviria.mt.base.bean.VipStatus
import retrofit2.http.GET
import retrofit2.http.Query

interface BaseNewsRepo {
    // 查询用户是否有新消息
    @GET("/news/red")
    suspend fun getUsersNewsStatus(
        @Query("uids") uids: String
    ): ItemsResponse<NewsStatus>


    /**
     * uids is nullable here; Retrofit leaves a null query parameter out of the URL entirely.
     */
    @GET("/vip/user/info")  //用户的vip状态
    suspend fun getUsersVipStatus(
        @Query("uids") uids: String?
    ): ItemsResponse<VipStatus>

}
