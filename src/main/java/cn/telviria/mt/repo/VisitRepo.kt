/*
 * Declares the Retrofit calls for visit records. It covers paged lists of whom the user visited
 * and who visited the user, and a visit switch read and written as the same VisitSwitch type. It
 * also records a visit and marks visits as read.
 */
package cn.telviria.mt.repo

import cn.telviria.mt.bean.VisitPostRequest
import cn.telviria.mt.bean.VisitResponse
import cn.telviria.mt.bean.VisitSwitch

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VisitRepo {

    @GET("/user/visit_other")
    suspend fun getVisitHistoryList(@Query("page") page: Int, @Query("limit") limit: Int): VisitResponse

    @GET("/user/visit_me")
    suspend fun getVisitorList(@Query("page") page: Int, @Query("limit") limit: Int): VisitResponse

    /**
     * The return type is nullable, so callers must handle a missing switch. postSwitch writes the
     * same type back to the same path.
     */
    @GET("/user/visit_switch")
    suspend fun getSwitch(): VisitSwitch?

    @POST("/user/visit_switch")
    suspend fun postSwitch(@Body itemVisitSwitch: VisitSwitch)

    @POST("/user/visit")
    suspend fun postVisit(@Body postVisitRequest: VisitPostRequest): Unit

    @POST("/user/read_visit")
    suspend fun postVisitRead()

}
