/*
 * Declares one Retrofit call that fetches MbtiConfig from /love/config.
 */
package cn.telviria.mt.repo

import cn.telviria.mt.bean.MbtiConfig
import retrofit2.http.GET

interface MbtiRepo {
    @GET("/love/config")
    suspend fun getMbtiConfig():MbtiConfig
}
