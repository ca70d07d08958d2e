/*
 * Retrofit endpoints for payments: listing pay channels for a product, preloading and prepaying an
 * order, and reconciling an order at checkout. All except channel send a typed body object.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.OrderPrepayResponse
import cn.telviria.mt.base.bean.PayChannelInfoRes
import cn.telviria.mt.base.bean.PayCheckoutBody
import cn.telviria.mt.base.bean.PayCheckoutResponse
import cn.telviria.mt.base.bean.PayPreloadBody
import cn.telviria.mt.base.bean.PayPreloadResponse
import cn.telviria.mt.base.bean.PayPrepayBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BasePayRepo {
    /**
     * product_id is sent as a query parameter, so it appears in the URL; for product 7 the request
     * is /pay/channel?product_id=7.
     */
    @GET("/pay/channel")
    suspend fun channel(
        @Query("product_id") product_id: Int
    ): PayChannelInfoRes

    @POST("/pay/preload")
    suspend fun preload(@Body body: PayPreloadBody): PayPreloadResponse

    @POST("/pay/prepay")
    suspend fun prepay(@Body body: PayPrepayBody): OrderPrepayResponse

    //支付对账
    @POST("/order/checkout")
    suspend fun checkout(@Body body:PayCheckoutBody): PayCheckoutResponse
}
