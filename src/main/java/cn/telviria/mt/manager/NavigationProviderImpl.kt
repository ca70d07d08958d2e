/*
 * Maps each base-module request to one activity's startMe, with top as the context. universal
 * alone goes through RouteRegistry by host. login always uses the application context instead of
 * top.
 */
package cn.telviria.mt.manager

import android.content.Context
import android.os.Bundle
import cn.telviria.mt.base.manager.NavigationProvider
import cn.telviria.mt.base.net.SocketConnector
import cn.telviria.mt.base.ui.activity.WebActivity
import cn.telviria.mt.base_view.ex.application
import cn.telviria.mt.ui.activity.ChatLivingRoomActivity
import cn.telviria.mt.ui.activity.LoginActivity
import cn.telviria.mt.ui.activity.MeActivity
import cn.telviria.mt.ui.activity.NewsPostActivity
import cn.telviria.mt.ui.activity.NotifierActivity
import cn.telviria.mt.ui.activity.NotifierOfficialActivity
import cn.telviria.mt.ui.activity.SignalActivity
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.imsdk.v2.V2TIMManager

/**
 * The app's screens for the base module, which cannot name them. Screens open from the activity
 * on top, as RouteRegistry does.
 */
object NavigationProviderImpl : NavigationProvider {

    /**
     * Read afresh on every call, so a screen opens over whichever activity is on top at that
     * moment. With no activity, it falls back to the application context.
     */
    private val top: Context
        get() = ActivityUtils.getTopActivity() ?: application

    /** The login screen as the only screen of a new task. */
    override fun login() {
        LoginActivity.startMeForce(application)
    }

    /**
     * Ends what the login started (the IM session and the message socket); the caller opens the
     * next screen.
     */
    override fun logout() {
        SocketConnector.get().finish()
        // The socket closes first. The IM logout goes out with no callback, so logout returns
        // without waiting for it.
        V2TIMManager.getInstance().logout(null)
    }

    override fun notifier() {
        NotifierActivity.startMe(top)
    }

    override fun notifierOfficial() {
        NotifierOfficialActivity.startMe(top)
    }

    override fun userHome(uid: Int) {
        MeActivity.startMe(top, uid)
    }

    override fun signal() {
        SignalActivity.startMe(top)
    }

    override fun chatLivingRoom(targetId: Int, invitation: Int) {
        ChatLivingRoomActivity.startMe(top, targetId, invitation)
    }

    override fun universal(host: String, bundle: Bundle) {
        RouteRegistry.route(host, bundle)
    }

    override fun web(url: String, hideBar: Boolean) {
        WebActivity.startMe(top, url, hideBar)
    }

    override fun newsPost(path: String) {
        NewsPostActivity.startMe(top, path)
    }
}
