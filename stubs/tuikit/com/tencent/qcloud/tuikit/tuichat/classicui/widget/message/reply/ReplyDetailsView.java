// Stand-in for Tencent TUIChat (not served): the reply list of the chat layouts.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Adds no child views in this stub, unlike TUIChat's view, which lists the replies.
 */
public class ReplyDetailsView extends LinearLayout {
    public ReplyDetailsView(Context context) {
        super(context);
    }

    public ReplyDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
