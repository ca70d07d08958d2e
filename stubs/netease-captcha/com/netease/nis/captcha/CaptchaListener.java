/*
 * Stand-in for NetEase Yidun's com.netease.nis.captcha.CaptchaListener: CaptchaVerify implements
 * these four and puts the listener in CaptchaConfiguration (field d), where Captcha and
 * CaptchaVerify.startVerify call it.
 */
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onCaptchaShow();

    void onValidate(String result, String validate, String msg);

    void onClose(Captcha.CloseType closeType);

    void onError(int errorCode, String errorMsg);
}
