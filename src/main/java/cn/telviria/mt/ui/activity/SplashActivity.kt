/*
 * Acts as the launch screen: it installs the system splash, records offline-push data carried by
 * the launch intent, then sends the user onward. Logged-in users resume the flow at
 * ProgressManager's stored step; others go to the login screen, via a confirm dialog for the
 * agreement if the agreed flag is still false. Companion functions take the activity as an
 * argument and carry the routing and the agree and refuse outcomes. Every path that leaves the
 * screen calls finish(). Delayed work goes through mainHandler, which is cleared in onDestroy.
 */
package cn.telviria.mt.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.platform.compat.ActionRunnable
import cn.telviria.mt.R
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.AgreementManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.KVD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivitySplashBinding
import cn.telviria.mt.manager.InitManager
import cn.telviria.mt.manager.PendingPushManager
import cn.telviria.mt.util.ProgressManager
import cn.telviria.mt.vm.SplashVm
import com.zalranor.detective.utils.AlertUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.reflect.KClass

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseVmActivity<ActivitySplashBinding, SplashVm>() {

    override val isShowStarry = false
    override val navigationPadding = false
    /**
     * Agreement flag read and written through the KVD delegate under "user" and "agreed", default
     * false. Once it is true, login() skips the dialog.
     */
    private var agreed by KVD("user", false, "agreed")

    override fun initViewModel(): KClass<SplashVm> {
        return SplashVm::class
    }

    override fun initBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    companion object {

        @JvmStatic
        fun start(context: Context): Intent =
            Intent(context, SplashActivity::class.java)

        @JvmStatic
        fun routeOnCreate(activity: SplashActivity) {
            if (AccountManager.isLogin) activity.logged()
            else activity.login()
        }

        // 同意
        @JvmStatic
        fun onAgreeConfirmed(activity: SplashActivity) {
            // The flag is set before agreed() runs, so any later login() on this activity goes
            // straight to the login screen.
            activity.agreed = true
            activity.agreed()
        }

        // 拒绝
        @JvmStatic
        fun onAgreeRefused(activity: SplashActivity) {
            toast("不同意")
            // Refusing closes the splash without running InitManager or opening login.
            activity.finish()
        }
    }

    val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        Log.e("UPush", "启动splash")
        // Push data is stored before any routing, so it is kept whichever screen follows.
        handleOfflinePushIntent(intent)
        if (intent != null) {
            // With an intent present, further work is posted 1000 ms later as an ActionRunnable,
            // and the return skips the direct routing below.
            mainHandler.postDelayed(ActionRunnable(this, 8), 1000L)
            return
        }
        if (AccountManager.isLogin) logged()
        else login()
    }

    /** 离线推送处理：保存 ext 中的会话信息，或保存拉起 app 的 uri */
    private fun handleOfflinePushIntent(intent: Intent?) {
        try {
            intent?.let { intent ->
                val ext = intent.getStringExtra("ext")
                Log.e("UPush", "处理ext" + ext)
                Log.d("SplashActivity", "handleOfflinePushIntent ext=$ext")
                if (ext.isNullOrEmpty()) {
                    getIntent().data?.let { uri ->
                        Log.e("UPush", "uri" + uri)
                        PendingPushManager.saveUri(uri.toString())
                    }
                } else {
                    // For example, ext {"entity":{"chatType":1,"sender":"a"}} leads to
                    // savePendingPush(1, "a"). An ext without "entity" saves nothing.
                    val jsonObject = JSONObject(ext).optJSONObject("entity")
                    jsonObject?.let {
                        // A missing chatType reads as -1, which becomes null, so the push is saved
                        // with a null chatType.
                        val chatType = jsonObject.optInt("chatType", -1).takeIf { it != -1 }
                        val sender: String? = jsonObject.optString("sender", null)
                        Log.d("SplashActivity", "parsed chatType=$chatType, sender=$sender")
                        // Without a sender nothing is saved, even if chatType is present.
                        if (sender != null) {
                            PendingPushManager.savePendingPush(chatType, sender)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed ext JSON throws here and is only logged, so a bad push payload never
            // blocks launch.
            Log.e("SplashActivity", "handleOfflinePushIntent failed: ${e.message}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending delayed runnable if the activity dies within the 1000 ms window.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun logged() {
        // Resumes at whatever step ProgressManager currently holds.
        doNext(ProgressManager.progress)
    }

    private fun doNext(step: Int) {
        ProgressManager.jumpToInfo(this, step, false)
        // Finishing removes the splash so back navigation does not return to it.
        finish()
    }

    private fun agreed() {
        // Initialisation runs only after agreement and before the login screen opens.
        InitManager.agreedAfter()
        LoginActivity.startMeNormal(this)
        finish()
    }

    private fun login() {
        if (agreed) agreed()
        else showAgreementAfterVideo()
    }

    private fun showAgreementAfterVideo() {
        val title = getString(R.string.dialog_title_agreement)
        // Dialog body comes from AgreementManager's span text, not a plain string resource.
        val nameStr = AgreementManager.splashSpanText()
        val agree = getString(R.string.agree)
        val refuse = getString(R.string.refuse)
        // 同意 / 拒绝
        val listener = SplashDialogListener(this)
        AlertUtils.showConfirmDialog(
            this,
            title,
            nameStr,
            agree,
            refuse,
            false,
            false,
            false,
            listener,
            listener
        )
    }

    private fun showAgreement() {
        with(bd.video) {
            setScaleType(ScaleType.CENTER_CROP)
            setAnimListener(object : IAnimListener {
                override fun onVideoComplete() {
                    MainScope().launch {
                        this@with.visibilityOf(false)
                        showAgreementAfterVideo()
                    }
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
                override fun onVideoStart() {}
                override fun onFailed(errorType: Int, errorMsg: String?) {}
                override fun onVideoDestroy() {}
            })
            startPlay(assets, "video/splash.mp4")
        }
    }

}
