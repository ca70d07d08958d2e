/*
 * Stand-in for NetEase Yidun's com.netease.nis.captcha.CaptchaConfiguration, under the shrunken
 * member names util/CaptchaVerify.kt uses: it fills Builder.a (captcha id), b (mode) and c
 * (listener), builds CaptchaConfiguration(context, builder), and later reads a (the context) and
 * d (the listener).
 */
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    public Context a;
    public CaptchaListener d;
    final String captchaId;

    public enum ModeType {
        MODE_INTELLIGENT_NO_SENSE
    }

    public static class Builder {
        public String a;
        public ModeType b;
        public CaptchaListener c;
    }

    public CaptchaConfiguration(Context context, Builder builder) {
        a = context;
        d = builder.c;
        captchaId = builder.a;
    }
}
