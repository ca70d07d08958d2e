/*
 * Retrofit API for the new-user tutorial. It loads question types and questions, posts the chosen
 * ids, records progress, supplies avatar choices and saves profile info.
 */
package cn.telviria.mt.repo

import cn.telviria.mt.base.bean.UserInfoRequest
import cn.telviria.mt.bean.AvatarList
import cn.telviria.mt.bean.IdsBean
import cn.telviria.mt.bean.InterestResponse
import cn.telviria.mt.bean.PurposeResponse
import cn.telviria.mt.bean.RandomAvatar
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InitInfoRepo {
    /**
     * 获取详细调研
     */
    @GET("/user-tutorial/questionTypes")
    suspend fun getPurpose(): PurposeResponse

    /**
     * Questions from this path pair with questionPost, which postInterest sends the chosen ids to.
     */
    @GET("/user-tutorial/questions")
    suspend fun getInterest(): InterestResponse

    /**
     * 初始化进度
     */
    @POST("/user-tutorial/progress")
    suspend fun initProgress(@Query("status") status: Int, @Query("guide") guide: String)

    /**
     *  提交使用目的
     */
    @POST("/user-tutorial/questionTypePost")
    suspend fun postPurpose(@Body ids: IdsBean)

    /**
     *  提交sns关键词
     */
    @POST("/user-tutorial/questionPost")
    suspend fun postInterest(@Body ids: IdsBean)

    /**
     * 获取头像表情列表
     */
    @GET("/avatar/list")
    suspend fun getAvatarList(): AvatarList

    /**
     * 获取rand头像图片
     */
    @GET("/avatar/random")
    suspend fun getRandomAvatar(): RandomAvatar

    /**
     * Posts the UserInfoRequest body; the call returns nothing.
     */
    @POST("/user/info")
    suspend fun editInfo(@Body body: UserInfoRequest)
}
