// Stand-in for Tencent TUIChat (not served): the reply preview above the input of the chat layouts.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Adds no child views in this stub, so it shows nothing, unlike TUIChat's bar, which previews the
 * message being replied to.
 */
public class ReplyPreviewBar extends LinearLayout {
    public ReplyPreviewBar(Context context) {
        super(context);
    }

    public ReplyPreviewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
