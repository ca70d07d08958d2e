package cn.telviria.mt.util

import android.content.Context
import android.text.TextUtils
import cn.telviria.mt.base.bean.UserSmsBean
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

class CaptchaVerify(context: Context, callback: CaptchaCallback) {

    var smsBean: UserSmsBean? = null
    val captcha: Captcha = Captcha.getInstance()

    companion object {
        const val CaptchaID: String = "YOUR_CAPTCHA_ID"
    }

    init {
        val listener = object : CaptchaListener {
            override fun onCaptchaShow() {}
            override fun onValidate(result: String?, validate: String?, msg: String?) {
                if (!TextUtils.isEmpty(validate)) {
                    // isEmpty is true for null, so the non-null assertion cannot throw here.
                    callback.onValidate(true, validate!!, smsBean)
                } else {
                    callback.onValidate(false, "验证失败", smsBean)
                }
            }

            override fun onClose(closeType: Captcha.CloseType?) {
                // A close with a null type is not passed on.
                closeType?.let {
                    callback.onClose()
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // Reports the message when present, otherwise falls back to the numeric code.
                errorMsg?.let {
                    callback.onError("验证出错:$errorMsg")
                } ?: callback.onError("验证出错-$errorCode")
            }

        }

        val captchaConfiguration = CaptchaConfiguration.Builder()
            .captchaId(CaptchaID)
            .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
            .listener(listener)
            .build(context)

        captcha.init(captchaConfiguration)
    }

    fun destroy() {
        Captcha.getInstance().destroy()
    }

    fun startVerify(bean: UserSmsBean) {
        captcha.validate()
        // Stored on every path, including refused ones.
        smsBean = bean
    }
}
