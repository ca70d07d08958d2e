// Stand-in for Tencent TUIChat (not served): the minimalist chat view; applyBackgroundDrawable sets
// its background.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatView extends LinearLayout {
    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void applyBackgroundDrawable(ChatView chatView, Drawable drawable) {
        chatView.setBackground(drawable);
    }
}
