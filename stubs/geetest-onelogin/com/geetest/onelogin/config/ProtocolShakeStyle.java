/*
 * Stand-in for GeeTest OneLogin's com.geetest.onelogin.config.ProtocolShakeStyle: the shake
 * OneLoginUtil passes to OneLoginThemeConfig.Builder.setProtocolShakeStyle.
 */
package com.geetest.onelogin.config;

public enum ProtocolShakeStyle {
    SHAKE_HORIZONTAL
}
