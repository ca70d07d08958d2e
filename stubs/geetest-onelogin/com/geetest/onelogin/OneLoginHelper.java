/*
 * Stand-in for GeeTest OneLogin's com.geetest.onelogin.OneLoginHelper (OneLogin is not served, and
 * one-tap login needs the phone operator's network). Written from the project's caller,
 * util/OneLoginUtil.kt. A plain stand-in: it takes the set-up calls (log switch, timeouts, init,
 * register, the custom auth-page view) and keeps none, opens no auth page, and answers
 * requestToken, on the main thread, with a result whose status is not 200 and that carries no token:
 * one-tap login is not available on this device, so OneLoginUtil reports the failure and the app's
 * own phone and SMS-code login is what remains. cancel() and removeOneLoginListener() drop a result
 * not yet delivered; no privacy box is ever ticked.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    private static final int STATUS_UNAVAILABLE = 500;
    private static OneLoginHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AbstractOneLoginListener listener;

    public static synchronized OneLoginHelper with() {
        if (instance == null) {
            instance = new OneLoginHelper();
        }
        return instance;
    }

    public OneLoginHelper setLogEnable(boolean enabled) {
        return this;
    }

    public OneLoginHelper setRequestTimeout(int preTokenTimeout, int tokenTimeout) {
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        return this;
    }

    public OneLoginHelper register(String appId) {
        return this;
    }

    public void addOneLoginRegisterViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public boolean isPrivacyChecked() {
        return false;
    }

    public void requestToken(OneLoginThemeConfig themeConfig, AbstractOneLoginListener listener) {
        this.listener = listener;
        main.post(() -> {
            if (this.listener == listener) {
                this.listener = null;
                listener.onResult(unavailable());
            }
        });
    }

    public void cancel() {
        listener = null;
    }

    public void removeOneLoginListener() {
        listener = null;
    }

    /**
     * Empty, since no auth page is ever open here; OneLogin's own call closes its auth page.
     */
    public void dismissAuthActivity() {
    }

    private static JSONObject unavailable() {
        try {
            return new JSONObject().put("status", STATUS_UNAVAILABLE);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
