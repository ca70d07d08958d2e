/*
 * Detects the soft keyboard showing and hiding for a chat screen and reports its height to an
 * OnSoftKeyBoardChangeListener. On API 30 and above it reads IME insets from the root view. On
 * older versions it shows an invisible popup window that resizes with the keyboard, and measures
 * the gap between the real screen bottom and the popup's visible frame. Both paths store a shown
 * height under the keyboard_height preference key before calling keyBoardShow. setListener builds
 * the detector first and attaches the callback afterwards, so any event that arrives in between is
 * ignored.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;

public class ChatSoftKeyBoardListener {

    private View rootView;
    /**
     * Used only by the popup path, where it holds the last reported height so that only changes
     * fire callbacks and keyBoardHide can report the height that disappeared.
     */
    private int lastKeyboardHeight = 0;
    private PopupWindow keyboardDetectPopup;
    private ChatSoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    int rootViewVisibleHeight; //纪录根视图的显示高度
    /**
     * Full display height, including system bars, read once when the popup is set up; the keyboard
     * height is measured against it.
     */
    private int screenRealHeight = 0;  // 屏幕真实高度

    /**
     * 设置键盘监听
     */
    public ChatSoftKeyBoardListener(FragmentActivity activity, View rootView) {
        // With a null root nothing is registered, so no callback ever fires.
        if (rootView == null) {
            return;
        }
        this.rootView = rootView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setupWindowInsetsListener(rootView);
        } else {
            setupPopupWindowListener(rootView, activity);
        }
    }

    private Activity getActivityFromContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    private void setupWindowInsetsListener(View rootView) {
        // The lambda forwards to b, which calls applyWindowInsets on this instance.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> b(this, view, insets));
    }

    /** The root's window insets (MultiCallbackListener's insets callback). */
    public static WindowInsetsCompat b(ChatSoftKeyBoardListener listener, View v, WindowInsetsCompat insets) {
        return listener.applyWindowInsets(v, insets);
    }

    private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        boolean isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
        int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;

        Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int bottomInset = Math.max(navigationBars.bottom, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
        // Pads the root by the system bar insets, which the builder below then zeroes, so these
        // bars are applied only here.
        v.setPadding(navigationBars.left, navigationBars.top, navigationBars.right, navigationBars.bottom);

        if (isKeyboardVisible && imeHeight > 0) {
            if (onSoftKeyBoardChangeListener != null) {
                SPUtils.getInstance("").put("keyboard_height", imeHeight);
                // The reported height excludes the bottom bar, for example IME 900 minus a 48 bar
                // gives 852, while the stored value stays the raw 900.
                onSoftKeyBoardChangeListener.keyBoardShow(imeHeight - navigationBars.bottom);
            }
        } else {
            if (onSoftKeyBoardChangeListener != null) {
                // This path always reports 0 on hide, unlike the popup path.
                onSoftKeyBoardChangeListener.keyBoardHide(0);
            }
        }
        // Consume the system bar and IME insets so children do not apply them again
        return new WindowInsetsCompat.Builder(insets)
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.NONE)
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.NONE)
                .build();
    }

    private void setupPopupWindowListener(View rootView, FragmentActivity activity) {
        // Posting defers setup until the root has been laid out, so showAtLocation has a window to
        // anchor to.
        rootView.post(() -> runPopupWindowSetup(activity, rootView));
    }

    private void runPopupWindowSetup(FragmentActivity activity, View rootView) {
        // The activity may have finished before the posted runnable runs.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        Point realSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(realSize);
        screenRealHeight = realSize.y;

        View popupView = new View(activity);
        popupView.setLayoutParams(new WindowManager.LayoutParams(-1, -1));

        // Invisible zero-width popup that resizes with the soft input to measure the keyboard
        keyboardDetectPopup = new PopupWindow(popupView, 0, WindowManager.LayoutParams.MATCH_PARENT);
        keyboardDetectPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        keyboardDetectPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Resize mode makes the popup's window shrink above the keyboard, so its visible frame
        // tracks the keyboard top.
        keyboardDetectPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final View finalPopupView = popupView;
        finalPopupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleBounds = new Rect();
                popupView.getWindowVisibleDisplayFrame(visibleBounds);

                // For example, a real height of 2400 and a visible bottom of 1500 give 900.
                int keyboardHeight = screenRealHeight - visibleBounds.bottom;
                if (keyboardHeight != lastKeyboardHeight) {
                    // Gaps of 200 px or less, such as a leftover navigation bar, count as no
                    // keyboard.
                    if (keyboardHeight > 200) { 
                        lastKeyboardHeight = keyboardHeight;
                        if (onSoftKeyBoardChangeListener != null) {
                            SPUtils.getInstance("").put("keyboard_height", keyboardHeight);
                            onSoftKeyBoardChangeListener.keyBoardShow(keyboardHeight);
                        }
                    } else {
                        // Captures the previous height before overwriting it, so keyBoardHide
                        // receives the height of the keyboard that just closed.
                        int displayHeight = lastKeyboardHeight;
                        lastKeyboardHeight = keyboardHeight;
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardHide(displayHeight);
                        }
                    }
                }
            }
        });
        // If showing fails, the exception is swallowed and no layout events or callbacks occur.
        try {
            keyboardDetectPopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
        } catch (Exception e) {
        }
    }

    /**
     * 销毁资源
     */
    public void destroy() {
        // Dismisses only a popup that is still showing; on the insets path there is no popup, so
        // nothing happens.
        if (keyboardDetectPopup != null && keyboardDetectPopup.isShowing()) {
            try {
                keyboardDetectPopup.dismiss();
            } catch (Exception e) {
            }
            keyboardDetectPopup = null;
        }
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    private void setOnSoftKeyBoardChangeListener(ChatSoftKeyBoardListener.OnSoftKeyBoardChangeListener listener) {
        // setListener is the only caller, so each instance gets its callback once, right after
        // construction.
        onSoftKeyBoardChangeListener = listener;
    }

    public static void setListener(FragmentActivity activity, View rootView, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        // On the insets path a dispatch can happen before the next line runs; that event sees a
        // null callback and neither stores nor reports.
        ChatSoftKeyBoardListener keyboardListener = new ChatSoftKeyBoardListener(activity, rootView);
        keyboardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    /**
     * The meaning of the hide height depends on the path: 0 on the insets path and the previous
     * height on the popup path.
     */
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
