// Stand-in for Tencent TUICallKit (not served): the bridge between the call kit and its engine. The
// call kit is a device and renderer that is not rebuilt here; the static members are the handlers that
// the project's dispatcher classes call, and do nothing.
package com.tencent.qcloud.tuikit.tuicallkit.manager.hybird;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.trtc.tuikit.common.ui.floatwindow.FloatWindowObserver;
import java.util.List;

public class CallBridge {
    public static void invokeAction() {
    }

    public static void dispatchAction() {
    }

    public static void scheduleAction() {
    }

    public static void invokeBooleanAction(boolean value) {
    }

    public static void dispatchBooleanAction(boolean value) {
    }

    public static void scheduleBooleanAction(boolean value) {
    }

    public static void invokeCallbackAction(TUICommonDefine.Callback callback) {
    }

    public static void dispatchCallbackAction(TUICommonDefine.Callback callback) {
    }

    public static void scheduleCallbackAction(TUICommonDefine.Callback callback) {
    }

    public static void forwardCallbackAction(TUICommonDefine.Callback callback) {
    }

    public static void deliverCallbackAction(TUICommonDefine.Callback callback) {
    }

    public static void invokeIntAction(int value) {
    }

    public static void dispatchIntAction(int value) {
    }

    public static void invokeObserverAction(FloatWindowObserver observer) {
    }

    public static void dispatchObserverAction(FloatWindowObserver observer) {
    }

    public static void invokeStringAction(String value) {
    }

    public static void dispatchStringAction(String value) {
    }

    public static void c(TUICommonDefine.AudioPlaybackDevice device) {
    }

    public static void g(CallBridge bridge) {
    }

    public static void B(TUICommonDefine.Camera camera) {
    }

    public static void m(CallBridge bridge, TUICommonDefine.Callback callback) {
    }

    public static void a(List<?> users, TUICommonDefine.Callback callback) {
    }

    public static void k(boolean enable, TUICommonDefine.Callback callback) {
    }
}
