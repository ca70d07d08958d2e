/*
 * Entry screen for logging in, either through the OneLoginUtil flow started during view setup or
 * by moving on to the phone login screen once the agreement is accepted. Most click, check and
 * result handling sits in static companion functions that take the activity as an argument. On
 * success, onLoginResult and handleLoginSuccess run InitManager.initAfterLogin, and afterLogin
 * then releases the OneLoginUtil helper, jumps to the step ProgressManager picks and finishes. The
 * screen also finishes on a LoginEvent or when the user backs out of the OneLoginUtil flow.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.OneLoginBean
import cn.telviria.mt.base.bean.PhoneLoginBean
import cn.telviria.mt.base.bean.UserLoginResponse
import cn.telviria.mt.base.manager.AgreementManager
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.databinding.ActivityLoginBinding
import cn.telviria.mt.event.LoginEvent
import cn.telviria.mt.manager.InitManager
import cn.telviria.mt.util.OneLoginCallback
import cn.telviria.mt.util.OneLoginUtil
import cn.telviria.mt.util.ProgressManager
import cn.telviria.mt.vm.PhoneLoginVm
import com.blankj.utilcode.util.Utils
import com.zalranor.detective.utils.AlertUtils
import kotlin.reflect.KClass
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录
 *
 */
class LoginActivity : BaseVmActivity<ActivityLoginBinding, PhoneLoginVm>() {

    companion object {
        fun startMeNormal(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        fun startMeForce(context: Context) {
            // CLEAR_TASK only takes effect together with NEW_TASK. Together they drop every
            // activity in the task, so the login screen becomes its only screen.
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onLoginResult(activity: LoginActivity, result: Result<UserLoginResponse>) {
            // A failure does nothing here, so the user stays on the login screen with no message
            // from this function.
            when (result) {
                is Result.Success -> {
                    // 登录成功
                    val info = result.result
                    // When the response carries delete_account, setup is not run here; a confirm
                    // dialog shows its content, with confim_msg or "确定" as the button text. Only
                    // when delete_account is null do initAfterLogin and afterLogin run straight
                    // away.
                    info.delete_account?.apply {
                        AlertUtils.showConfirmDialog(
                            activity,
                            "",
                            content,
                            confim_msg ?: "确定",
                            "取消",
                            false,
                            false,
                            false,
                            DispatchingActionListener(2, result, activity),
                            LoginDialogListener(activity)
                        )
                    } ?: run {
                        InitManager.initAfterLogin(info)
                        activity.afterLogin(result)
                    }
                }
                is Result.Failure -> {
                    // 登录失败
                }
            }
        }

        @JvmStatic
        fun handleLoginSuccess(result: Result<UserLoginResponse>, activity: LoginActivity) {
            // The cast throws ClassCastException for anything but Result.Success, so callers must
            // pass only a success.
            result as Result.Success
            InitManager.initAfterLogin(result.result)
            activity.vm.cancelUndo()
            activity.afterLogin(result)
        }

        @JvmStatic
        fun onAgreementToggled(activity: LoginActivity, button: CompoundButton, isChecked: Boolean) {
            // Only records the checkbox state; onLoginClick reads it to choose between going on
            // and showing the agreement dialog.
            activity.agreed = isChecked
        }

        @JvmStatic
        fun onAgreementDeclined() {
        }

        @JvmStatic
        fun onLoginClick(activity: LoginActivity, view: View) {
            // With agreed true the user goes straight to PhoneLoginActivity; otherwise the
            // agreement dialog is shown first.
            if (activity.agreed)
                activity.agreed()
            else
                activity.showAgreement()
        }

        @JvmStatic
        fun onTimeClicked(activity: LoginActivity, view: View) {
            // Counts clicks on the time view, one per click.
            activity.time++
        }

        @JvmStatic
        fun onAgreementAccepted(activity: LoginActivity) {
            // Ticking the box makes the checkbox reflect the accepted dialog before moving to the
            // phone login screen.
            activity.bd.cbAgreement.isChecked = true
            activity.agreed()
        }

        @JvmStatic
        fun closeScreen(activity: LoginActivity) {
            activity.finish()
        }
    }

    override val registerEventbus = true

    /**
     * Mirrors the agreement checkbox. It starts false, so a login click before the box is ticked
     * shows the agreement dialog.
     */
    private var agreed = false

    var time = 0

    /**
     * Assigned at the start of weakOnelogin, before the SIM check, so it is set even when that
     * check returns early and afterLogin can call destroy.
     */
    lateinit var oneLoginUtil: OneLoginUtil

    /**
     * MAIN thread mode delivers the event on the UI thread, where calling finish is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginEvent) {
        finish()
    }

    override fun initViewModel(): KClass<PhoneLoginVm> = PhoneLoginVm::class

    override fun initObservers() {
        super.initObservers()

        vm.login.observe(this, ResultDispatcher(this, 9)::invoke)
    }

    override fun initViews() {
        super.initViews()

        bd.btnPhoneLogin.setOnClickListener(LoginClickListener(this, 0))

        bd.loginMainDebug.setOnClickListener(LoginClickListener(this, 1))

        bd.cbAgreement.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 1))
        weakOnelogin()
        with(bd.tvSpanAgreement) {
            text = AgreementManager.loginSpanText()
            // LinkMovementMethod lets the clickable spans in the agreement text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

    }

    override fun initBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    /**
     * Shares its name with the agreed flag; Kotlin keeps a property and a function of the same
     * name apart.
     */
    private fun agreed() {
        PhoneLoginActivity.startMe(this)
    }

    private fun showAgreement() {
        val title = getString(R.string.dialog_title_agreement_login)
        val content = getString(R.string.dialog_content_agreement_login)
        val okText = getString(R.string.agree)
        val cancelText = getString(R.string.refuse)
        AlertUtils.showConfirmDialog(
            this,
            title,
            content,
            okText,
            cancelText,
            false,
            false,
            false,
            LoginDialogListener(this),
            CancelAndSwitchListener(1)
        )
    }

    private fun afterLogin(result: Result.Success<UserLoginResponse>) {
        // The OneLoginUtil helper is released first; the user is then sent to the info step
        // derived from the response, and the login screen closes.
        oneLoginUtil.destroy()
        ProgressManager.jumpToInfo(this, ProgressManager.getStep(result.result), true)
        finish()
    }

    private fun weakOnelogin() {
        oneLoginUtil = OneLoginUtil(this)
        val telephonyManager =
            Utils.getApp().getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // Without a ready SIM the OneLoginUtil flow is not started, so only the phone login path
        // remains.
        if (telephonyManager.simState != TelephonyManager.SIM_STATE_READY) {
            return
        }
        oneLoginUtil.startOneLogin(object : OneLoginCallback {
            override fun onLoginSuccess(
                processId: String,
                token: String,
                authCode: String?,
                operator: String?
            ) {
                // The three values from the success callback are packed into a OneLoginBean. A
                // null operator becomes an empty string in the PhoneLoginBean sent to vm.login,
                // whose result comes back through the login observer.
                val oneloginInfo = OneLoginBean().apply {
                    this.authcode = authCode
                    this.process_id = processId
                    this.token = token
                }

                val bean = PhoneLoginBean(
                    operator = operator ?: "",
                    onelogin = oneloginInfo
                )
                vm.login(bean)
            }

            override fun onLoginFailed(isCloseOneLogin: Boolean, errMsg: String) {
                // Failures are only logged, and only when a message is present; the screen stays
                // open for phone login.
                if (!TextUtils.isEmpty(errMsg)) {
                    logD("one login error $errMsg")
                }
            }

            override fun onBack() {
                // Backing out of the OneLoginUtil flow closes the login screen as well.
                finish()
            }
        })

    }
}
