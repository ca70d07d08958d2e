/*
 * Declares the Retrofit endpoints for tasks: listing them by a type string, signing in, fetching
 * red-dot state and claiming a reward. All but taskReward return a parsed bean. taskReward posts a
 * TaskRewardBody and discards the reply.
 */
package cn.telviria.mt.repo

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.RedDotModel
import cn.telviria.mt.bean.SignModel
import cn.telviria.mt.bean.TaskItem
import cn.telviria.mt.bean.TaskRewardBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TaskRepo {
    @GET("/task/list")
    suspend fun taskList(@Query("type")type:String): ItemsResponse<TaskItem>

    @GET("/user/sign")
    suspend fun userSign(): SignModel

    @GET("/reddot/list")
    suspend fun reddotList(): RedDotModel

    @POST("/task/reward")
    suspend fun taskReward(@Body body:TaskRewardBody)
}
