/*
 * Turns a route host string into an action on the top activity. Most hosts start an activity,
 * passing the bundle along where the target takes one. pushlogin logs out and opens login, and the
 * ticket host shows a bottom dialog. Hosts match the constants in RouteRegistryKt, and any host
 * not listed does nothing.
 */
package cn.telviria.mt.manager

import android.os.Bundle
import androidx.annotation.OptIn
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.UnstableApi
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.NavigationRegistry
import cn.telviria.mt.base.ui.activity.WebActivity
import cn.telviria.mt.ui.activity.AttitudeDetailActivity
import cn.telviria.mt.ui.activity.ChatLivingRoomActivity
import cn.telviria.mt.ui.activity.MeActivity
import cn.telviria.mt.ui.activity.NewsDetailActivity
import cn.telviria.mt.ui.activity.SignalActivity
import cn.telviria.mt.ui.activity.TaskActivity
import cn.telviria.mt.ui.pop.PurchaseTicketsBottomDialog
import com.blankj.utilcode.util.ActivityUtils

object RouteRegistry {
    private fun pushlogin() {
        // The account is cleared before the login entry is opened.
        AccountManager.logout()
        NavigationRegistry.provider.login()
    }

    @OptIn(UnstableApi::class)
    fun route(host: String, bundle: Bundle) {
        // This is fetched once per call. Every branch except pushlogin, dynamicplaza and the
        // ticket dialog dereferences it with !!.
        val active = ActivityUtils.getTopActivity()
        when (host) {
            "webview" -> {
                WebActivity.startMe(active!!, bundle)
            }
            "pushlogin" -> {
                pushlogin()
            }
            "dynamicplaza" -> {
                // 暂不处理
            }
            PURCHASE_TICKETS -> {
                PurchaseTicketsBottomDialog(onResult = IndexedFunction1(15)::invoke).run {
                    (active as? FragmentActivity)?.supportFragmentManager?.run {
                        // This is reached only when the top activity is a FragmentActivity;
                        // otherwise the dialog is built but never shown.
                        show(this, "PurchaseTicketsBottomDialog")
                    }
                }
            }
            NEWS_DETAIL -> {
                NewsDetailActivity.startMe(active!!, bundle)
            }
            SIGNALCONVERSATION -> {
                SignalActivity.startMe(active!!)
            }
            CHAT_LIVING_ROOM -> {
                ChatLivingRoomActivity.startMe(active!!, bundle)
            }
            ATTITUDE_ITEM_DETAIL -> {
                AttitudeDetailActivity.startMe(active!!, bundle)
            }
            PERSONAL -> {
                // The uid extra is read as a String and parsed to Int, so "42" becomes 42.
                MeActivity.startMe(active!!, (bundle.get("uid") as String).toInt())
            }
            OPEN_TASK -> {
                TaskActivity.startMe(active!!)
            }
        }
    }

    @JvmStatic
    fun onRouteResult(it: Boolean): Any {
        return Unit
    }
}
