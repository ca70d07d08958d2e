// Stand-in for Tencent TUIChat (not served): the minimalist chat input. The static members are the
// handlers that the project's dispatcher classes call; the views they served are not built here, so
// they do nothing.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    public InputView(Context context) {
        super(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Callback {
        void onCall();
    }

    public interface InputMachineEvent {
        void onEvent();
    }

    public static void onCallback(InputView view) {
    }

    public static void onInputEventCase1(InputView view) {
    }

    public static void onInputEventCase2(InputView view) {
    }

    public static void onInputEventCase3(InputView view) {
    }

    public static void onInputEventCase4(InputView view) {
    }

    public static void onInputEventCase5(InputView view) {
    }

    public static void onInputEventCase6(InputView view) {
    }

    public static void onInputEventCase7(InputView view) {
    }

    public static void onInputEventCase8(InputView view) {
    }

    public void hideSoftInput() {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
