/*
 * Static, stateless helpers that each change a given Window in place: filling the screen over a
 * translucent background, edge-to-edge drawing under transparent system bars, a reflective status
 * bar flag, and blocking screen capture.
 */
package cn.telviria.mt.base_view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class WindowConfig {
    /**
     * 全屏且透明对话框 window参数
     */
    public static void dialogFullTrans(Window window) {
        //窗体灰度0-1,1表示完全不透明
        window.setDimAmount(0);
        //半透明黑色背景
        window.setBackgroundDrawable(new ColorDrawable(0x4F000000));
        //全屏
        window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
        );
    }


    /**
     * 沉浸式
     */
    public static void top(Window window) {
        //沉浸式状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the two bar color calls below have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // setSystemUiVisibility replaces the whole flag set. The LAYOUT flags let content extend
        // under the bars, and LIGHT_STATUS_BAR switches the status icons to dark.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * MIUI 状态栏深色模式
     */
    private static void miui(Window window) {
        try {
            // Looked up by reflection; where these classes or methods do not exist, the exception
            // is caught and the window is left unchanged.
            Class<?> clazz = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = clazz.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(clazz);
            Class<?> layoutParams = window.getClass();
            Method setExtraFlags = layoutParams.getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
        } catch (Exception ignored) {
        }
    }

    public static void secure(Window window) {
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
