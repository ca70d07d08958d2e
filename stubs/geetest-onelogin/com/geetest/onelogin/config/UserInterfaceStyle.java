/*
 * Stand-in for GeeTest OneLogin's com.geetest.onelogin.config.UserInterfaceStyle: the status-bar
 * style OneLoginUtil passes to OneLoginThemeConfig.Builder.setStatusBar.
 */
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    UNSPECIFIED
}
