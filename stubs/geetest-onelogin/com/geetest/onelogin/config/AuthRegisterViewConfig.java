/*
 * Stand-in for GeeTest OneLogin's com.geetest.onelogin.config.AuthRegisterViewConfig: a custom view
 * for the auth page, built by OneLoginUtil.initLoginConfig and registered with
 * OneLoginHelper.addOneLoginRegisterViewConfig. The stand-in shows no auth page, so the builder
 * takes the view, its root id and its click handler and keeps none.
 */
package com.geetest.onelogin.config;

import android.view.View;

import com.geetest.onelogin.listener.CustomInterface;

public class AuthRegisterViewConfig {

    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
