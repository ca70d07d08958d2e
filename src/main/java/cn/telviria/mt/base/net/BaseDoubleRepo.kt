/*
 * Single parameterless Retrofit GET endpoint that fetches a DoubleInfo.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.DoubleInfo
import retrofit2.http.GET

interface BaseDoubleRepo {
    //心动查询
    @GET("/chat/doubleLoveInfo")
    suspend fun getDoubleInfo(): DoubleInfo
}
