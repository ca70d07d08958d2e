/*
 * Retrofit endpoints for the user center: blacklist, following, profile, wallet, settings, red
 * dots, friend requests and AI reply suggestions. unfollow goes through @HTTP with hasBody set,
 * because Retrofit's @DELETE cannot carry a @Body. It sends the same UIDRequestBody to the same
 * path as follow. getAiSuggestList is a POST whose arguments all travel as query parameters, with
 * no body.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.AiSuggestBean
import cn.telviria.mt.base.bean.BlackListResponse
import cn.telviria.mt.base.bean.BlackListUser
import cn.telviria.mt.base.bean.BlacklistRequest
import cn.telviria.mt.base.bean.ChatAiSuggestBean
import cn.telviria.mt.base.bean.ClearRedBody
import cn.telviria.mt.base.bean.FollowUser
import cn.telviria.mt.base.bean.FriendRequestBody
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.RedDotModel
import cn.telviria.mt.base.bean.UIDRequestBody
import cn.telviria.mt.base.bean.UserInfoMine
import cn.telviria.mt.base.bean.UserSetting
import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.base.bean.UserWallet
import cn.telviria.mt.base.bean.WalletRecordBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

//用户中心
interface BaseUserRepo {
    // 屏蔽列表
    @GET("/user/blacklist")
    suspend fun getBlacklist(): ItemsResponse<BlackListUser>

    // 取消关注
    @HTTP(method = "DELETE", path = "/user/friend", hasBody = true)
    suspend fun unfollow(@Body body: UIDRequestBody): FollowUser


    // 关注
    @POST("/user/friend")
    suspend fun follow(@Body body: UIDRequestBody): FollowUser

    // 关注状态
    @GET("/follow/follow_status")
    suspend fun getFollowStatus(
        @Query("to_uid") uid: String
    ): ItemsResponse<FollowUser>

    // 获取我的用户信息
    @GET("/user/my")
    suspend fun getMyUserInfo(): UserInfoMine

    @GET("/user/wallet")
    suspend fun getWalletInfo(): UserWallet

    /**
     * page and limit pass straight through as query parameters with no checking here. For page 2
     * and limit 20 the request becomes /user/wallet/records?page=2&limit=20.
     */
    @GET("/user/wallet/records")
    suspend fun getWalletRecords(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ItemsResponse<WalletRecordBean>

    @GET("/user/extend/settings")
    suspend fun getUserSetting(): UserSetting

    /**
     * Settings are read with GET and written with POST on the same path. The write also returns a
     * UserSetting, the same type the read gives.
     */
    @POST("/user/extend/settings")
    suspend fun postUserSetting(@Body body: UserSettingPost): UserSetting

    //获取各个小红点需求
    @GET("/reddot/list")
    suspend fun reddotList(): RedDotModel

    /**
     * Returns nothing, so success is only the absence of a thrown exception; the same holds for
     * the three friend-request calls that follow.
     */
    @POST("/reddot/del")
    suspend fun clearRedDot(@Body body: ClearRedBody)

    // 好友请求接口
    @POST("/friend/apply")
    suspend fun friendApply(@Body body: FriendRequestBody)

    // 忽略好友请求
    @POST("/friend/ignore")
    suspend fun ignoreFriendRequest(@Body body: FriendRequestBody)

    // 同意好友请求
    @POST("/friend/accept")
    suspend fun handleFriendRequest(@Body body: FriendRequestBody)

    //获取ai回复建议的风格
    @GET("/chat/ai_suggest/style")
    suspend fun getSuggestStyle(): AiSuggestBean

    //获取ai回复建议的列表
    @POST("/chat/ai_suggest")
    suspend fun getAiSuggestList(@Query("uid") uid: String,
                                 @Query("from_type")from_type: Int,
                                 @Query("is_refresh")is_refresh: Int):ChatAiSuggestBean

    //拉黑
    @POST("/user/blacklist")
    suspend fun postBlackList(@Body body: BlacklistRequest): BlackListResponse

}
