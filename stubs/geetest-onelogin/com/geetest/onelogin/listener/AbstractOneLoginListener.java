/*
 * Stand-in for GeeTest OneLogin's com.geetest.onelogin.listener.AbstractOneLoginListener: the
 * listener OneLoginUtil.startOneLogin hands to OneLoginHelper.requestToken, overriding these five
 * (calling super in all but onResult). The stand-in never opens an auth page, so only onResult is
 * called.
 */
package com.geetest.onelogin.listener;

import android.app.Activity;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {

    public abstract void onResult(JSONObject jsonObject);

    public void onAuthActivityCreate(Activity activity) {
    }

    public void onSwitchButtonClick() {
    }

    public void onBackButtonClick() {
    }

    public void onLoginButtonClick() {
    }
}
