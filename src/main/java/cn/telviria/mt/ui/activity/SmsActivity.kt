/*
 * Runs the SMS-code step of phone login for the phone number and ticket passed in the start
 * intent. On open it shows the masked number and defers setup of the code field by 300 ms. It also
 * resumes the resend countdown from the last request time in PhoneLoginActivity.phoneMap. The
 * companion handlers drive the flow. A send tap asks the view model to check the phone: a true
 * result goes through a captcha first, and a false one requests the SMS directly. onOtpComplete
 * logs in with phone, ticket and code. onLoginResult then either shows delete_account's content in
 * a confirm dialog or initialises login state, routes onward and closes the screen.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.PhoneCheckBean
import cn.telviria.mt.base.bean.PhoneLoginBean
import cn.telviria.mt.base.bean.UserLoginResponse
import cn.telviria.mt.base.bean.UserSmsBean
import cn.telviria.mt.base.coroutine.CountDown
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.page.PostedActionRunnable
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivitySmsBinding
import cn.telviria.mt.manager.InitManager
import cn.telviria.mt.util.CaptchaCallback
import cn.telviria.mt.util.CaptchaVerify
import cn.telviria.mt.util.ProgressManager
import cn.telviria.mt.vm.PhoneLoginVm
import com.blankj.utilcode.util.KeyboardUtils
import com.mukeshsolanki.OtpView
import com.tencent.qcloud.tuikit.tuichat.activity.ActivityClickListener
import com.zalranor.detective.utils.AlertUtils
import kotlinx.coroutines.Job
import kotlin.reflect.KClass

/**
 * 短信
 * @constructor Create empty Sms activity
 */
class SmsActivity : BaseVmActivity<ActivitySmsBinding, PhoneLoginVm>() {
    /**
     * Login ticket from the intent. onTicketReceived overwrites it, and onOtpComplete sends the
     * current value with the code. Reading it before initParams throws.
     */
    private lateinit var ticket: String
    /**
     * Phone number from the intent. It is used for the check, SMS and login requests, and shown
     * masked in the subtitle.
     */
    private lateinit var phone: String
    private val showNavBackBar: Boolean = true

    /**
     * Job of the running resend countdown, overwritten by each countDown call.
     */
    private var mCountdownJob: Job? = null
    /**
     * Captcha helper created lazily by startVerify and released in onDestroy.
     */
    private var veryfy: CaptchaVerify? = null

    companion object {
        /**
         * Default resend wait in seconds.
         */
        private const val countDownSec = 60
        const val KTicket: String = "ticket"
        const val KPhone: String = "phone"

        /**
         * Builds the intent whose two extras initParams reads back; both must be non-null there.
         */
        fun getStartIntent(context: Context, phone: String, ticket: String): Intent {
            val intent = Intent(context, SmsActivity::class.java)
            intent.putExtra(KPhone, phone)
            intent.putExtra(KTicket, ticket)
            return intent
        }

        @JvmStatic
        fun onLoginResult(activity: SmsActivity, it: Result<UserLoginResponse>): Any {
            // A failed login needs no handling here. On success, a non-null delete_account shows
            // its content in a confirm dialog, and the main button text falls back to 确定 when
            // confim_msg is null. Otherwise login state is initialised and afterLogin navigates
            // and finishes.
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    if (it.result.delete_account!=null) {
                        val content = it.result.delete_account?.content
                        val confirmMsg = it.result.delete_account?.confim_msg ?: "确定"
                        AlertUtils.showConfirmDialog(activity,
                            title = "",
                            content = content,
                            mainBtnText = confirmMsg,
                            deputyBtnText = "取消",
                            isWarn = false,
                            isCloseEnable = false,
                            isBlurBg = false,
                            confirmListener = DispatchingActionListener(3, it, activity),
                            cancelListener = SmsVerificationListener(activity)
                        )
                    } else {
                        InitManager.initAfterLogin(it.result)
                        activity.afterLogin(it)
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        fun onTicketReceived(activity: SmsActivity, it: String): Any {
            // Stores the new ticket so the later login uses it, then restarts the full 60-second
            // resend countdown.
            activity.ticket = it
            activity.countDown()
            return Unit
        }

        @JvmStatic
        fun onCheckResult(activity: SmsActivity, data: Boolean): Any {
            // A true phone check routes through captcha verification first; false requests the SMS
            // with an empty captcha result.
            if (data) {
                activity.startVerify(UserSmsBean(activity.phone))
            } else {
                activity.requestSms()
            }
            return Unit
        }

        @JvmStatic
        fun showRetryCountDown(activity: SmsActivity, c: Int): Any {
            // Formats the remaining seconds c into the retry label, so a tick with 45 shows the
            // retry text for 45 seconds.
            activity.bd.btnSend.text = activity.getString(R.string.btn_sms_retry_count_down, c)
            return Unit
        }

        @JvmStatic
        fun disableSendButton(activity: SmsActivity): Any {
            activity.bd.btnSend.isEnabled = false
            return Unit
        }

        @JvmStatic
        fun resetSendButton(activity: SmsActivity): Any {
            // Restores the plain send label and re-enables tapping.
            activity.bd.btnSend.text = activity.getString(R.string.btn_sms_send)
            activity.bd.btnSend.isEnabled = true
            return Unit
        }

        @JvmStatic
        fun onOtpComplete(activity: SmsActivity, s: String) {
            KeyboardUtils.hideSoftInput(activity.bd.optSms) // 输入完成时隐藏键盘并清除焦点
            activity.bd.optSms.clearFocus()
            // Logs in with the phone, the ticket current at this moment and the entered code s.
            activity.vm.login(PhoneLoginBean(activity.phone, activity.ticket, s))
        }

        @JvmStatic
        fun finishActivity(activity: SmsActivity) {
            activity.finish()
        }

        @JvmStatic
        fun handleLoginSuccess(it: Result<UserLoginResponse>, activity: SmsActivity) {
            // The cast is unconditional: a Failure here throws ClassCastException, so only a
            // Success may be passed.
            it as Result.Success
            InitManager.initAfterLogin(it.result)
            activity.vm.cancelUndo()
            activity.afterLogin(it)
        }

        // Runs on the UI thread (the captcha may call back on another).
        @JvmStatic
        fun handleValidateResult(success: Boolean, smsBean: UserSmsBean?, activity: SmsActivity, result: String) {
            // Only a successful captcha with a bean sends the SMS, forwarding the captcha result
            // string into the request. Otherwise the result text is logged and shown as a toast.
            if (success && smsBean != null) {
                activity.requestSms(result)
            } else {
                activity.userSmsFail()
                logD("suc - $success, result - $result")
                toast(result)
            }
        }

        @JvmStatic
        fun onVerifyResult(activity: SmsActivity, msg: String) {
            // Appends the given message to the text of R.string.verification_fail.
            toast(activity.getString(R.string.verification_fail) + msg)
        }

        @JvmStatic
        fun focusOtpInput(view: OtpView, activity: SmsActivity) {
            KeyboardUtils.showSoftInput(view)
            view.requestFocus()
        }

        @JvmStatic
        fun onSendClick(activity: SmsActivity, v: View) {
            activity.vm.check(PhoneCheckBean(activity.phone)) // 发送短信： 检测
        }

        fun startMe(context: Context, phone: String, ticket: String) {
            val intent = getStartIntent(context, phone, ticket)
            context.startActivity(intent)
        }
    }

    override fun initObservers() {
        // Each LiveData feeds its own SmsActivityCallback, told apart by its integer. Observing
        // with this ties delivery to the activity's lifecycle.
        vm.login.observe(this, SmsActivityCallback(this, 0)::invoke)
        vm.sms.observe(this, SmsActivityCallback(this, 1)::invoke)
        vm.check.observe(this, SmsActivityCallback(this, 2)::invoke)
    }

    private fun afterLogin(it: Result.Success<UserLoginResponse>) {
        ProgressManager.jumpToInfo(this, ProgressManager.getStep(it.result), true)
        finish()
    }

    private fun countDown(second: Int = countDownSec) {
        // Runs in lifecycleScope, so the countdown stops when the activity is destroyed. Ticks and
        // the start and finish events go to the callback objects.
        mCountdownJob = CountDown.countDownCoroutines(
            total = second,
            scope = lifecycleScope,
            onTick = SmsActivityCallback(this, 3)::invoke,
            onStart = SmsActivitySupplier(this, 1)::invoke,
            onFinish = SmsActivitySupplier(this, 0)::invoke
        )
    }

    private fun initCountDown() {
        // 看当下是否有请求记录
        val current = System.currentTimeMillis()
        // Milliseconds since the last SMS request for this phone. With no record the time counts
        // as 0, so diff is huge and a full 60-second wait applies.
        val diff = current - (PhoneLoginActivity.phoneMap[phone] ?: 0L)
        // Integer division drops partial seconds: a request 15999 ms ago gives 15 elapsed, so 45
        // seconds remain. At 60000 ms or more a fresh 60-second countdown starts.
        val diffSec = if (diff < 60 * 1000) 60 - (diff / 1000).toInt() else 60
        countDown(diffSec)
    }

    private fun initVerify() {
        // onValidate and onError move their work to the UI thread with runOnUiThread. Cancel and
        // close only call the empty userSmsFail and log.
        veryfy = CaptchaVerify(this, object : CaptchaCallback {
            override fun onValidate(success: Boolean, result: String, smsBean: UserSmsBean?) {
                runOnUiThread(VerifyInitRunnable(success, smsBean, this@SmsActivity, result, 1))
            }

            override fun onCancel() {
                userSmsFail()
                logD("cancel")
            }

            override fun onError(msg: String) {
                logD(msg)
                userSmsFail()
                runOnUiThread(PostedActionRunnable(8, this@SmsActivity, msg))
            }

            override fun onClose() {
                userSmsFail()
                logD("close")
            }
        })
    }

    /**
     * An empty result is used when no captcha was needed; otherwise it carries the captcha output.
     */
    fun requestSms(result: String = "") {
        vm.sms(UserSmsBean(phone, 1, result))
    }

    fun userSmsFail() {
        // 暂无需处理
    }

    /**
     * 启动验证
     */
    private fun startVerify(bean: UserSmsBean) {
        // Exceptions from creating or starting the captcha are only printed, so the screen stays
        // open without sending.
        try {
            // Created on first use only, then reused for later sends.
            if (null == veryfy) initVerify()
            veryfy?.startVerify(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initParams() {
        // Both extras are required; a missing one throws NullPointerException here.
        ticket = intent.getStringExtra(KTicket)!!
        phone = intent.getStringExtra(KPhone)!!
    }

    override fun initViewModel(): KClass<PhoneLoginVm> {
        return PhoneLoginVm::class
    }

    override fun initViews() {
        bd.tvSubTitle.text = getString(R.string.sub_title_sms, maskPhoneNumber(phone))
        bd.optSms.apply {
            setAnimationEnable(false)
            postDelayed(PostedActionRunnable(7, this, this@SmsActivity), 300)
            setOtpCompletionListener(SmsVerificationListener(this@SmsActivity))
        }
        bd.btnSend.setOnClickListener(ActivityClickListener(this, 1))
        initCountDown() // 开启倒计时
    }

    /**
     * Is show nav back bar
     */
    override val isShowNavBackBar get() = showNavBackBar

    fun maskPhoneNumber(phoneNumber: String): String {
        // Keeps the first three characters, inserts four asterisks and keeps everything from index
        // 7. For example, 12345678901 becomes 123****8901. Input shorter than 7 characters throws.
        return "${phoneNumber.substring(0, 3)}${"*".repeat(4)}${
            phoneNumber.substring(7, phoneNumber.length)
        }"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the captcha helper only if startVerify ever created it.
        veryfy?.destroy()
    }

    override fun initBinding(): ActivitySmsBinding {
        return ActivitySmsBinding.inflate(layoutInflater)
    }
}
