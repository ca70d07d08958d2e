/*
 * Connects this module to the base module and starts its services in a fixed order. init registers
 * this module's providers first, then configures toasts, the refresh header and the socket. For a
 * stored account, init also runs the agreement and session steps at once. agreedAfter and
 * initAfterLogin are the same steps as other callers run them later. One main-looper Handler
 * defers the StartupRunnable jobs.
 */
package cn.telviria.mt.manager

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.belnoro.android.router.TRouter
import cn.telviria.mt.base.bean.RemoteConfigResponse
import cn.telviria.mt.base.bean.UserLoginResponse
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.BuildConfigRegistry
import cn.telviria.mt.base.manager.HttpTriggerRegistry
import cn.telviria.mt.base.manager.NavigationRegistry
import cn.telviria.mt.base.manager.RemoteConfigManager
import cn.telviria.mt.base.net.SocketConnector
import cn.telviria.mt.base.net.migrate.ApkUtils
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.SensorsUtils
import cn.telviria.mt.base_view.ex.AppHolderEx
import cn.telviria.mt.base_view.ex.application
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.util.OneLoginUtil
import cn.telviria.mt.util.RefreshHeaderView
import cn.telviria.mt.view.MtBlackToastStyle
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.message.PushAgent

/**
 * 启动初始化
 *
 * init runs in App.onCreate on every start. The services that collect data (analytics, one-tap
 * login, IM, push, remote config) start in agreedAfter, once the user has agreed to the terms;
 * the session (IM login, message socket, the jar's types) starts in initAfterLogin, or in init for a user who is
 * still logged in.
 */
object InitManager {

    /**
     * Bound to the main looper, so posted jobs run on the main thread once the current message,
     * App.onCreate here, has returned.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun init(app: Application) {
        AppHolderEx.init(app)
        // The providers are registered before the socket setup and the login branch, so lookups
        // through the registries in those steps find them.
        BuildConfigRegistry.register(BuildconfigProviderImpl)
        NavigationRegistry.register(NavigationProviderImpl)
        HttpTriggerRegistry.register(HttpTriggerProviderImpl)
        Toaster.init(app, MtBlackToastStyle())
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderView(context) }
        SocketConnector.configSocket()
        // 写入 ART profile（后台线程）
        mainHandler.post(StartupRunnable(app, 1))
        // The splash goes straight on for a logged-in user, without agreedAfter.
        if (AccountManager.isLogin) {
            agreedAfter()
            mainHandler.post(StartupRunnable(app, 0))
            SocketConnector.get().startConnected()
            // These mirror the last two steps of initAfterLogin, for the account already saved.
            JarManager.typeList()
        }
    }

    /**
     * 同意协议之后
     */
    fun agreedAfter() {
        // The channel is read once and passed to both calls, so the common property and the
        // install event carry the same value.
        val channel = ApkUtils.getChannel(application)
        SensorsUtils.initSensor(application)
        SensorsUtils.setCommonProperties(channel)
        SensorsUtils.trackInstallation(channel)
        // 推送：设备 token 记为神策的推送 id
        SensorsUtils.profilePushId(PushAgent.getInstance(application).deviceToken)
        OneLoginUtil.init(application)
        InAppNotificationManager.init()
        TRouter.init(application)
        RemoteConfigManager.getRemoteConfig(IndexedFunction1(2)::invoke)
        RemoteConfigManager.appStart()
    }

    /**
     * 登录之后：保存登录信息，登录 IM，连接长链接，取密罐类型
     */
    fun initAfterLogin(result: UserLoginResponse) {
        // AccountManager is updated before fetchTimTokenStatic reads im_token from it.
        AccountManager.saveLoginInfo(result)
        SensorsUtils.login(result.id)
        fetchTimTokenStatic(application)
        SocketConnector.get().startConnected()
        JarManager.typeList()
    }

    fun track(event: String) {
        EventTracker.trackEvent(event, null)
    }

    /**
     * IM 登录：with the stored IM token, or with one fetched from the server when none is stored.
     */
    @JvmStatic
    fun fetchTimTokenStatic(context: Context) {
        Nim.init(context)
        if (AccountManager.im_token.isEmpty()) {
            Nim.refreshToken()
        } else {
            Nim.nimLogin()
        }
    }

    /**
     * RemoteConfigManager stores the flags and the IM key itself once this returns.
     */
    @JvmStatic
    fun onRemoteConfigReceived(config: RemoteConfigResponse): Any {
        // Only logs the config; the result is Unit typed as Any.
        logD("remote config: $config")
        return Unit
    }
}
