/*
 * Settings screen: on start the view model is asked for the user's settings and notification
 * settings, and its setting LiveData is observed for the result. Each settings row opens another
 * screen, the logout row clears the session and forces the login screen, and the debug row is
 * shown only in the debug environment. A tap counter on the title bar flips the environment flag,
 * logs out and ends the process once it reaches nine.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import app.platform.compat.ActionRunnable
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.bean.UserSetting
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.EnvManager
import cn.telviria.mt.base.manager.UrlManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.activity.WebActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.databinding.ActivitySettingBinding
import cn.telviria.mt.ui.activity.test.DebugActivity
import cn.telviria.mt.util.ChatUtil
import cn.telviria.mt.vm.SettingVm
import kotlin.system.exitProcess

class SettingActivity : BaseVmActivity<ActivitySettingBinding, SettingVm>() {

    /**
     * Title-tap counter, raised before the check, so the first tap makes it 1 and the ninth makes
     * it 9.
     */
    var time = 0

    override val isShowNavBackBar: Boolean = true

    companion object {
        fun startMe(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }

        @JvmStatic
        fun resetTime(activity: SettingActivity) {
            // Sets the tap counter back to zero so counting starts over.
            activity.time = 0
        }

        @JvmStatic
        fun onRequestResult(result: Result<UserSetting>): Any {
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> {}
            }
            return Unit
        }
    }

    override fun initData() {
        super.initData()
        vm.getUserSetting()
        vm.getUserSettingNotification()
    }

    override fun initObservers() {
        super.initObservers()
        // Observing with this activity as owner ties delivery to its lifecycle.
        vm.setting.observe(this, MiscActivityFunction(4)::invoke)
    }

    override fun initViewModel() = SettingVm::class

    override fun initViews() {
        super.initViews()
        bd.clDebug.visibilityOf(EnvManager.debug)
        bd.clDebug.setOnClickListener { DebugActivity.startMe(this) }
        bd.clLogout.setOnClickListener {
            AccountManager.logout()
            // Logout runs first so the login screen opens with the session already cleared.
            LoginActivity.startMeForce(this)
        }

        bd.clAccount.setOnClickListener { SettingAccountActivity.startMe(this) }

        bd.clPrivacy.setOnClickListener { SettingPrivacyActivity.startMe(this) }

        bd.clNotification.setOnClickListener { SettingNotificationActivity.startMe(this) }

        bd.clClean.setOnClickListener { SettingCleanActivity.startMe(this) }

        bd.clAboutUs.setOnClickListener { WebActivity.startMe(this, UrlManager.settingAboutUrl) }

        bd.clReport.setOnClickListener { ChatUtil.goChatPage(this, 2003) }


        // Nine title taps, each within 500 ms of the last, toggle the debug environment
        val titleView = backNavBar.getTitleView()
        val resetTime = ActionRunnable(this, 5)
        titleView.setOnClickListener {
            // Cancelling the pending runnable and posting it again means it only runs once 500 ms
            // have passed since the latest tap.
            titleView.removeCallbacks(resetTime)
            titleView.postDelayed(resetTime, 500L)
            // Only the exact value 9 triggers the switch.
            if (++time == 9) {
                switchDebug()
            }
        }

        backNavBar.setTitle(if (EnvManager.debug) "设置 - env test" else "设置")

        bd.clTeen.setOnClickListener { cn.telviria.mt.ui.activity.TeenActivity.startMe(this) }
    }

    private fun switchDebug() {
        // The logout comes before exitProcess because no code after exitProcess runs; the process
        // ends with status 0.
        EnvManager.debug = !EnvManager.debug
        AccountManager.logout()
        exitProcess(0)
    }

    override fun initBinding() = ActivitySettingBinding.inflate(layoutInflater)
}
