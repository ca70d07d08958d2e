/*
 * Parameterless Retrofit GET endpoints for VIP data: banner content, diamond products and VIP
 * products, each wrapped in an ItemsResponse list.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.BannerContent
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.SuperProduct
import cn.telviria.mt.base.bean.VipDiamond
import retrofit2.http.GET

interface BaseVipRepo {
    @GET("/vip/banner")
    suspend fun getVipBanner(): ItemsResponse<BannerContent>

    @GET("/diamond/product")
    suspend fun getDiamondProducts(): ItemsResponse<VipDiamond>

    @GET("/vip/product")
    suspend fun getSuperProducts(): ItemsResponse<SuperProduct>
}
