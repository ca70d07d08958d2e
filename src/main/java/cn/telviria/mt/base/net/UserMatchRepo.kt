/*
 * One Retrofit call that fetches match-card info for the user given by target_uid.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.UserMatchResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface UserMatchRepo {
    // 请求亲密度
    @GET("/user/match_card/info")
    suspend fun getUserMatch(@Query("target_uid") targetUid: String): UserMatchResponse
}
