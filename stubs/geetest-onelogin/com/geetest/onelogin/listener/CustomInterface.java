/*
 * Stand-in for GeeTest OneLogin's com.geetest.onelogin.listener.CustomInterface (OneLogin is not
 * served): the click handler of a custom view on the one-tap auth page. OneLoginUtil passes one to
 * AuthRegisterViewConfig.Builder.setCustomInterface and MultiCallbackListener implements it.
 */
package com.geetest.onelogin.listener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
