/*
 * Stand-in for NetEase Yidun's com.netease.nis.captcha.Captcha (the captcha SDK is not served, and
 * its check runs on NetEase's servers). Written from the project's caller, util/CaptchaVerify.kt,
 * under the shrunken names it uses: b() the shared instance; c(configuration) keeps it in field a;
 * d() readies the loading dialog b_3; a() runs the check; c_3 the captcha dialog, whose p says it
 * is loaded; e and g the reload flag and the time of the last attempt, which CaptchaVerify itself
 * reads and writes.
 *
 * A plain stand-in: it shows nothing. a() passes at once (the intelligent no-sense mode that
 * CaptchaVerify asks for) and, posted on the main thread, calls the listener's
 * onValidate("true", validate, "") and hides b_3. The validate token is built from the caller's
 * input as
 *     nis:<captcha id>:<n>
 * where <captcha id> is CaptchaConfiguration.Builder.a and <n> counts the checks passed in this
 * process from 1, so no two tokens are alike. The backend stand-in accepts, in UserSmsBean's
 * netease_validate, a token of that form with the app's captcha id that it has not seen before.
 */
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {
    private static Captcha instance;

    public CaptchaConfiguration a;
    public CaptchaDialog b_3;
    public CaptchaDialog c_3;
    public boolean e;
    public long g;

    private final Handler main = new Handler(Looper.getMainLooper());
    private int passed;

    public enum CloseType {
        VALIDATE_QUICK_CLOSE
    }

    /** A dialog that is never drawn: it keeps only its state. */
    public static class CaptchaDialog {
        /** The captcha is loaded and can be shown again without reloading. */
        public boolean p;
        private boolean showing;
        private int messageId;

        public boolean isShowing() {
            return showing;
        }

        public void show() {
            showing = true;
        }

        public void dismiss() {
            showing = false;
        }

        /** Sets the message, a string resource id, that the dialog would show. */
        public void a(int messageId) {
            this.messageId = messageId;
        }
    }

    public static synchronized Captcha b() {
        if (instance == null) {
            instance = new Captcha();
        }
        return instance;
    }

    public void c(CaptchaConfiguration configuration) {
        a = configuration;
    }

    public void d() {
        if (b_3 == null) {
            b_3 = new CaptchaDialog();
        }
    }

    public void a() {
        CaptchaConfiguration configuration = a;
        if (configuration == null) {
            return;
        }
        String validate = "nis:" + configuration.captchaId + ":" + (++passed);
        main.post(() -> {
            if (b_3 != null) {
                b_3.dismiss();
            }
            if (configuration.d != null) {
                configuration.d.onValidate("true", validate, "");
            }
        });
    }
}
