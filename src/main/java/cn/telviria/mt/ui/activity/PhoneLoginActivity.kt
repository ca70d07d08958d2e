/*
 * Runs the SMS-code login entry screen. The user types an 11-character phone number, and
 * PhoneLoginVm is asked whether a captcha is needed. If it is, CaptchaVerify runs before the SMS
 * code is requested. Once a ticket arrives, SmsActivity is launched through an activity-result
 * launcher with the phone number and the ticket. phoneMap records when each number last received a
 * ticket, so pressing the button again for the same number within 60 seconds goes straight to
 * SmsActivity. A LoginEvent on EventBus closes the screen, and onDestroy clears phoneMap and
 * destroys the captcha.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.platform.compat.ActionRunnable
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.PhoneCheckBean
import cn.telviria.mt.base.bean.UserSmsBean
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.page.PostedActionRunnable
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivityPhoneLoginBinding
import cn.telviria.mt.event.LoginEvent
import cn.telviria.mt.util.CaptchaCallback
import cn.telviria.mt.util.CaptchaVerify
import cn.telviria.mt.vm.PhoneLoginVm
import com.blankj.utilcode.util.KeyboardUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *<p>
 *Description：短信验证码登录
 */
class PhoneLoginActivity : BaseVmActivity<ActivityPhoneLoginBinding, PhoneLoginVm>() {

    companion object {
        /**
         * Maps a phone string to the System.currentTimeMillis() at which its ticket arrived; it
         * lives in the companion, so it is shared across instances until onDestroy clears it.
         */
        var phoneMap = HashMap<String, Long>()

        fun startMe(context: Context) {
            context.startActivity(Intent(context, PhoneLoginActivity::class.java))
        }

        @JvmStatic
        fun focusPhoneInput(activity: PhoneLoginActivity) {
            with(activity) {
                bd.edtPhoneNumber.requestFocus()
                imm.showSoftInput(bd.edtPhoneNumber, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        @JvmStatic
        fun onTicketReceived(activity: PhoneLoginActivity, ticket: String?): Any {
            // The number is read from the input field at callback time, so an edit made meanwhile
            // changes which number is recorded and sent on.
            val phone = activity.bd.edtPhoneNumber.text.toString()
            // This timestamp is what isExistValidData compares against for the 60-second reuse
            // window.
            phoneMap[phone] = System.currentTimeMillis()
            activity.smsRequest = UserSmsBean(phone)
            // A null ticket throws NullPointerException here, before any state is passed to
            // SmsActivity.
            activity.ticket = ticket!!
            //验证吗发送成功，跳转录入验证码界面
            activity.jumpSms(phone, ticket)
            return Unit
        }

        @JvmStatic
        fun onSmsActivityResult(result: ActivityResult) {
        }

        @JvmStatic
        fun handleValidateResult(success: Boolean, smsBean: UserSmsBean?, activity: PhoneLoginActivity, result: String) {
            // A successful validation with a null smsBean still takes the failure branch.
            if (success && null != smsBean) {//smsBean为空代表验证失败，所以判空
                // The captcha result string travels as the third field of the UserSmsBean built in
                // requestSms.
                activity.requestSms(activity.bd.edtPhoneNumber.text.toString(), result)
            } else {
                activity.userSmsFail()
                logD("suc - $success, result - $result")
                toast(result)
            }
        }

        @JvmStatic
        fun showVerifyError(activity: PhoneLoginActivity, msg: String) {
            toast(activity.getString(R.string.verification_fail) + msg)
        }

        @JvmStatic
        fun onCheckResult(activity: PhoneLoginActivity, needVerify: Boolean): Any {
            val phone = activity.bd.edtPhoneNumber.text.toString()
            // With a captcha needed, the request waits for verification; without one, the SMS is
            // requested at once with an empty result string.
            if (needVerify) {
                activity.startVerify(UserSmsBean(phone))
            } else {
                activity.requestSms(phone)
            }
            return Unit
        }
    }

    override val isShowNavBackBar = true

    var ticket = ""
    var smsRequest: UserSmsBean? = null
    /**
     * registerForActivityResult must be called before the activity reaches STARTED; as a property
     * initializer it runs during construction, which meets that rule.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(0) as ActivityResultCallback<ActivityResult>)
    /**
     * Stays null until the first startVerify call creates it.
     */
    private var veryfy: CaptchaVerify? = null

    override fun initViewModel() = PhoneLoginVm::class

    override fun initBinding() = ActivityPhoneLoginBinding.inflate(layoutInflater)
    override val registerEventbus: Boolean
        get() = true

    override fun initObservers() {
        super.initObservers()

        vm.apply {
            sms.observe(this@PhoneLoginActivity, PhoneLoginCallback(this@PhoneLoginActivity, 0)::invoke)
            check.observe(this@PhoneLoginActivity, PhoneLoginCallback(this@PhoneLoginActivity, 1)::invoke)
        }
    }

    private fun initVerify() {

        // 初始化验证码
        veryfy = CaptchaVerify(this, object : CaptchaCallback {
            override fun onCancel() {
                userSmsFail()
                logD("cancel")
            }

            override fun onClose() {
                userSmsFail()
                logD("close")
            }

            override fun onError(msg: String) {
                logD(msg)
                userSmsFail()
                // runOnUiThread runs the action at once when already on the main thread and posts
                // it otherwise, so the captcha callbacks can touch the UI from any thread.
                runOnUiThread(PostedActionRunnable(6, this@PhoneLoginActivity, msg))
            }

            override fun onValidate(
                success: Boolean,
                result: String,
                smsBean: UserSmsBean?
            ) {
                runOnUiThread(VerifyInitRunnable(success, smsBean, this@PhoneLoginActivity, result, 0))
            }

        })

    }

    override fun initViews() {
        super.initViews()

        bd.btnPhoneLogin.setOnClickListener {
            val phoneNumber = bd.edtPhoneNumber.text.toString()
            if (validate(phoneNumber)) {
                // Example: a ticket stored at 1,000,000 ms and a tap at 1,045,000 ms gives 45,000
                // < 60,000, so the stored ticket is reused without a new check, provided the
                // number also matches smsRequest.
                if (isExistValidData(phoneNumber) && smsRequest?.phone == phoneNumber) {
                    jumpSms(smsRequest?.phone ?: "", ticket)
                } else {
                    vm.check(PhoneCheckBean(phoneNumber))
                }
                // The keyboard is hidden in both branches, after the check or the jump has
                // started.
                KeyboardUtils.hideSoftInput(this@PhoneLoginActivity)
            } else {
                toast(R.string.toast_phone_login)
            }
        }
        bd.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs after every edit, so the button is enabled only while the text passes validate.
            override fun afterTextChanged(p0: Editable?) {
                val phoneNumber = p0?.toString() ?: ""
                if (validate(phoneNumber)) {
                    bd.btnPhoneLogin.isEnabled = true
                } else {
                    bd.btnPhoneLogin.isEnabled = false
                }
            }
        })
        // Runs 200 ms later, once the field has been laid out.
        bd.edtPhoneNumber.postDelayed(ActionRunnable(this, 3), 200)
    }

    private fun isExistValidData(phoneNumber: String): Boolean {
        // A number with no entry counts as time 0, so its difference is far above 60,000 ms and
        // the result is false.
        val last = phoneMap[phoneNumber] ?: 0L
        val nowTime = System.currentTimeMillis()
        return nowTime - last < 60 * 1000
    }

    private fun jumpSms(phone: String, ticket: String) {
        resultLauncher.launch(SmsActivity.getStartIntent(this, phone, ticket))
    }

    //获取验证码
    fun requestSms(phoneNum: String, result: String = "") {
        // The 1 is passed unchanged inside UserSmsBean; result defaults to empty when no captcha
        // ran.
        vm.sms(UserSmsBean(phoneNum, 1, result))
    }

    private fun startVerify(bean: UserSmsBean) {
        //重新刷新验证码
        try {
            if (veryfy == null) {
                initVerify()
            }
            veryfy?.startVerify(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun userSmsFail() {
    }

    private fun validate(phoneNumber: String): Boolean {
        // Only emptiness and a length of exactly 11 are checked; the characters themselves are
        // not.
        return !TextUtils.isEmpty(phoneNumber) && phoneNumber.length == 11
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared map means the 60-second reuse never outlives this screen.
        phoneMap.clear()
        veryfy?.destroy()
    }

    /**
     * Created on first access; focusPhoneInput uses it to show the keyboard for the phone field.
     */
    val imm by lazy {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Delivered on the main thread because registerEventbus returns true, so finish can be called
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginEvent) {
        finish()
    }
}
