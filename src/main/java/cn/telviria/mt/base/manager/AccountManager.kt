/*
 * Keeps the signed-in user's session and profile as properties delegated through KVD or KVDSafe,
 * each under the "user" name with its own key and default. saveLoginInfo fills them from a login
 * response. update overwrites only the profile fields present in a request. logout resets them,
 * notifies NavigationRegistry's provider and SensorsUtils, and clears the "guide" FastKV store.
 */
package cn.telviria.mt.base.manager

import cn.telviria.mt.base.bean.UserInfoRequest
import cn.telviria.mt.base.bean.UserLoginResponse
import cn.telviria.mt.base.util.KVD
import cn.telviria.mt.base.util.KVDSafe
import cn.telviria.mt.base.util.SensorsUtils
import cn.telviria.mt.base_view.ex.application

import io.fastkv.FastKV

object AccountManager {

    private var agreed by KVD("user", false, "agreed")

    @JvmStatic
    var isLogin by KVDSafe("user", false, "is_login") // 已登录
    @JvmStatic
    var id by KVDSafe("user", "", "id")
    @JvmStatic
    var token by KVDSafe("user", "", "Token")
    var phone by KVDSafe("user", "", "phone")
    var visit by KVDSafe("user", 0L, "visit_time")
    var guide by KVDSafe("user", 0, "show_guide")
    @JvmStatic
    var avatar by KVDSafe("user", "", "head_pic") // 头像
    @JvmStatic
    var nickname by KVDSafe("user", "", "nickname") // 昵称
    /**
     * Defaults to 1, the same value as FeMale below; logout leaves it unchanged.
     */
    var gender by KVDSafe("user", 1, "gender") // 性别
    var im_token by KVDSafe("user", "", "IM_Token") //IM登录口令
    var FeMale = 1
    var male = 2

    /**
     * Clears each listed FastKV store in blocking mode; a failure on one store is printed and the
     * loop moves on to the next.
     */
    private fun clearUserRelatedStorage() {
        val spNames = listOf(
            "guide",
            "story_play",
            "nim",
            "notify",
            "super",
            "teen",
            "living",
            "f_setting",
        )
        spNames.forEach {
            try {
                FastKV.Builder(application, it).blocking().build().clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun logout() {
        agreed = false // 同意协议
        isLogin = false // 已登录

        // Runs after isLogin is already false but before the id and tokens are blanked.
        NavigationRegistry.provider.logout()

        id = ""
        token = ""
        phone = ""
        visit = 0
        guide = 0
        avatar = "" // 头像
        nickname = "" // 昵称
        im_token = ""
        //神策退出登录
        SensorsUtils.logOut()

        // Only the "guide" store is cleared here.
        FastKV.Builder(application, "guide")
            .blocking()
            .build()
            .clear()
    }

    /**
     * Sets isLogin first, then copies every field from the response, including gender.
     */
    fun saveLoginInfo(result: UserLoginResponse) {
        isLogin = true // 已登录
        id = result.id
        token = result.token
        phone = result.phone
        visit = result.visit
        guide = result.guide
        avatar = result.avatar
        nickname = result.nickname
        gender = result.gender
        im_token = result.im_token
    }

    /**
     * A null field leaves the stored value as it was, so a request carrying only a nickname
     * changes the nickname alone.
     */
    fun update(userInfo: UserInfoRequest) {
        userInfo.avatar?.let { avatar = it }
        userInfo.gender?.let { gender = it }
        userInfo.nickname?.let { nickname = it }
    }

}
