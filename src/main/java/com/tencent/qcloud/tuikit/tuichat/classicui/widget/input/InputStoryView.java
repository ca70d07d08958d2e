package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The input of the story group chat.
 */
public class InputStoryView extends InputView {
    public InputStoryView(Context context) {
        this(context, null);
    }

    public InputStoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sends text to the story chat (the double-send dialog's callback). */
    public static void a(InputStoryView view, String text) {
        handlePreSend(view, text);
    }
}
