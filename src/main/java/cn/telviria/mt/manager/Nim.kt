/*
 * Wraps the IM SDK session for the signed-in account. Login goes through TUILogin using the id and
 * im_token held by AccountManager. A login error with either of two listed codes starts a profile
 * fetch. The notification-detail flag is persisted through KVD in the "nim" store and defaults to
 * true.
 */
package cn.telviria.mt.manager

import android.content.Context
import cn.telviria.mt.base.bean.UserInfoMine
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.KVD
import cn.telviria.mt.base_view.ex.application
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

object Nim {
    var notificationShowDetail: Boolean by KVD("nim", true, KeyNotificationShowDetail)

    fun hasLogin(): Boolean {
        // Only the SDK's logged-in status yields true; any other status yields false.
        return V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
    }
 
    /**
     * 初始化，当前只做UIKit初始化
     * @param context app为application
     */
    fun init(context: Context) {
        initUIKit(context)
    }

    /**
     * 初始化UIKit配置项，目前无需额外配置
     * @param context app为application
     */
    fun initUIKit(context: Context) {
    }

    /**
     * The uid and im_token are read at call time, so AccountManager must hold them before this
     * runs.
     */
    fun nimLogin() {
        val uid = AccountManager.id
        val sign = AccountManager.im_token
        TUILogin.login(
            application, 1600110180, uid, sign,
            object : TUICallback() {
                override fun onError(errorCode: Int, errorMessage: String?) {
                    when (errorCode) {
                        // Only these two codes lead to a refresh; every other error is ignored.
                        6206, 70001 -> {
                            refreshToken()
                        }
                        else -> {}
                    }
                }

                override fun onSuccess() {
                }
            })
    }

    fun refreshToken() {
        application.fetch(block = {
            BaseRemoteData.baseUserApi().getMyUserInfo()
        }, onSuccess = IndexedFunction1(13)::invoke, onError = IndexedFunction1(14)::invoke)
    }

    @JvmStatic
    fun onTokenRefreshed(mine: UserInfoMine): Any {
        // token 变化时才重新登录
        if (AccountManager.im_token != mine.im_token) {
            // The new token is stored before nimLogin, because nimLogin reads the token from
            // AccountManager.
            AccountManager.im_token = mine.im_token
            nimLogin()
        }
        return Unit
    }

    @JvmStatic
    fun onTokenRefreshFailed(it: Throwable): Any {
        return Unit
    }

    const val KeyNotificationShowDetail = "notification_show_detail"
}
