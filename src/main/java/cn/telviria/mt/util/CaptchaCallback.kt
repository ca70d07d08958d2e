/*
 * Receives captcha outcomes from CaptchaVerify: cancel, close, error text, or a validation result
 * together with the stored UserSmsBean.
 */
package cn.telviria.mt.util

import cn.telviria.mt.base.bean.UserSmsBean

interface CaptchaCallback {
    fun onCancel()
    fun onClose()
    fun onError(msg: String)
    fun onValidate(success: Boolean, result: String, bean: UserSmsBean?)
}
