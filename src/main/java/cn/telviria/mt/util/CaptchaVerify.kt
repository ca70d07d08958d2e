/*
 * Connects the NetEase captcha SDK to an SMS flow. The constructor builds a configuration whose
 * listener forwards SDK events to the given CaptchaCallback. startVerify launches a check and
 * records the UserSmsBean. Each onValidate call carries whatever smsBean holds at the moment the
 * listener fires. destroy clears the SDK object's dialogs and configuration.
 */
package cn.telviria.mt.util

import android.content.Context
import android.text.TextUtils
import cn.telviria.mt.base.bean.UserSmsBean
import com.netease.nis.basesdk.Logger
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.netease.nis.captcha.c

class CaptchaVerify(context: Context, callback: CaptchaCallback) {

    /**
     * Assigned at the end of every startVerify call, including calls turned away by the one-second
     * check, and handed to each onValidate callback.
     */
    var smsBean: UserSmsBean? = null
    val captcha: Captcha = Captcha.b()

    companion object {
        const val CaptchaID: String = "YOUR_CAPTCHA_ID"
    }

    init {
        val listener = object : CaptchaListener {
            override fun onCaptchaShow() {}
            // A non-empty validate string counts as success and is passed on as the result. A null
            // or empty one becomes a failure with the fixed text 验证失败.
            override fun onValidate(result: String?, validate: String?, msg: String?) {
                if (!TextUtils.isEmpty(validate)) {
                    callback.onValidate(true, validate!!, smsBean)
                } else {
                    callback.onValidate(false, "验证失败", smsBean)
                }
            }

            // Only a non-null close type is forwarded, and callback.onClose is not told which type
            // it was.
            override fun onClose(closeType: Captcha.CloseType?) {
                closeType?.let {
                    callback.onClose()
                }
            }

            // The SDK message is used when present. With a null message the numeric code is shown
            // instead, so code 7 gives 验证出错-7.
            override fun onError(errorCode: Int, errorMsg: String?) {
                errorMsg?.let {
                    callback.onError("验证出错:$errorMsg")
                } ?: callback.onError("验证出错-$errorCode")
            }

        }

        // The builder's a, b and c fields get CaptchaID, the no-sense intelligent mode and the
        // listener above, and the configuration built from them is handed to captcha.c.
        val builder = CaptchaConfiguration.Builder()
        builder.a = CaptchaID
        builder.b = CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
        builder.c = listener
        val captchaConfiguration = CaptchaConfiguration(context, builder)

        captcha.c(captchaConfiguration)
    }

    /**
     * b_3 and c_3 are each dismissed only if showing, then set to null. The a field is cleared
     * last.
     */
    fun destroy() {
        val captcha = Captcha.b()
        val dialog = captcha.b_3
        if (dialog != null) {
            if (dialog.isShowing) {
                captcha.b_3.dismiss()
            }
            captcha.b_3 = null
        }
        val captchaDialog = captcha.c_3
        if (captchaDialog != null) {
            if (captchaDialog.isShowing) {
                captcha.c_3.dismiss()
            }
            captcha.c_3 = null
        }
        if (captcha.a != null) {
            captcha.a = null
        }
    }

    fun startVerify(bean: UserSmsBean) {
        // Launching needs a configuration and more than 1000 ms since g, the time of the last
        // launch. With g at 10,000 and the clock at 10,800, the gap is 800, so the else branch
        // only logs and reports VALIDATE_QUICK_CLOSE when a exists.
        val configuration = captcha.a
        // 两次验证间隔需大于1秒
        if (System.currentTimeMillis() - captcha.g > 1000L && configuration != null) {
            // When c.c(configuration.a) is false, the no-network branch runs and g is not updated,
            // so an immediate retry still passes the one-second check.
            if (!c.c(configuration.a)) {
                captcha.d()
                captcha.b_3.a(2131953339)
                captcha.a.d.onError(2001, "no network,please check your network")
            } else {
                captcha.g = System.currentTimeMillis()
                val captchaDialog = captcha.c_3
                // An existing c_3 with p set and e false is shown again directly. Otherwise d()
                // and a() run. e is reset to false in both cases.
                if (captchaDialog != null && captchaDialog.p && !captcha.e) {
                    captcha.a.d.onCaptchaShow()
                    captcha.c_3.show()
                } else {
                    captcha.d()
                    captcha.a()
                }
                captcha.e = false
            }
        } else {
            Logger.e("两次validate间隔小于1s")
            val currentConfiguration = captcha.a
            if (currentConfiguration != null) {
                currentConfiguration.d.onClose(Captcha.CloseType.VALIDATE_QUICK_CLOSE)
            }
        }
        smsBean = bean
    }
}
