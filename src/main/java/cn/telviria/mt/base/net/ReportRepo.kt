/*
 * Declares the Retrofit service for complaints: it fetches the behavior options for a scene type
 * and submits a report.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.ReportBehavior
import cn.telviria.mt.base.bean.ReportRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReportRepo {

    /** 获取举报行为 */
    @GET("/complaint-api/get-behavior")
    suspend fun getBehavior(@Query("scene_type") scene_type: Int): ItemsResponse<ReportBehavior>

    /**
     * Returns Unit, so success shows only as normal completion.
     */
    @POST("/complaint-api/create")
    suspend fun postReport(@Body body: ReportRequest)
}
