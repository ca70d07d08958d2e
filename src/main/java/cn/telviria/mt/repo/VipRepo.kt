/*
 * Declares the Retrofit calls for membership data: the status for the users named in uids, and the
 * list of membership rights. A null uids is left out of the query.
 */
package cn.telviria.mt.repo

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.bean.VipRight
import cn.telviria.mt.bean.VipStatus

import retrofit2.http.GET
import retrofit2.http.Query

interface VipRepo {

    /**
     * 获取用户的会员状态
     */
    @GET("/vip/user/info")
    suspend fun getUsersVipStatus(@Query("uids") uids: String?): ItemsResponse<VipStatus>

    /**
     * 获取vip的权益
     */
    @GET("/vip/rights")
    suspend fun getVipRights(): ItemsResponse<VipRight>
}
