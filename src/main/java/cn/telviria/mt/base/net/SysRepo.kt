/*
 * Declares system-level Retrofit calls: fetching Aliyun OSS upload credentials for a scene, type
 * and count, loading remote configuration keyed by client and device details, and posting
 * app-start data.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.OSSConfigResponse
import cn.telviria.mt.base.bean.RemoteConfigResponse
import cn.telviria.mt.base.bean.StartAppRequestData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SysRepo {

    // 获取OSS上传配置信息
    @GET("/aliyun/upload-token")
    suspend fun getToken(
        @Query("scene") scene: String,
        @Query("type") type: String,
        @Query("cnt") cnt: Int,
    ): OSSConfigResponse

    // 获取远程配置列表
    @GET("/sys/loadConfig")
    suspend fun getRemoteConfig(
        @Query("client_version") client_version: Int,
        @Query("device_id") device_id: String,
        @Query("token") token: String,
        @Query("chn") chn: String,
        @Query("user_agent") user_agent: String,
        @Query("device_os") device_os: String,
        @Query("device_brand") device_brand: String,
        @Query("device_model") device_model: String,
    ): RemoteConfigResponse

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit appends it to the base
     * URL's own path instead of the host root.
     */
    @POST("app/start")
    suspend fun getAppStartConfig(@Body body: StartAppRequestData)
}
