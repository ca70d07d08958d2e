package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget;

import android.view.View;

/**
 * Every click is forwarded unchanged to ChatViewClickHandler.handleClick; this listener keeps no state of
 * its own.
 */
public final class ChatViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ChatViewClickHandler.handleClick(view);
    }
}
