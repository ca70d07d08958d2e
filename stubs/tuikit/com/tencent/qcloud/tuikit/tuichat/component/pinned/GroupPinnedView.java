// Stand-in for Tencent TUIChat (not served): the pinned-message strip of the chat layouts. The static
// members are the handlers that the project's dispatcher classes call; the views they served are not
// built here, so they do nothing.
package com.tencent.qcloud.tuikit.tuichat.component.pinned;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Adds no child views in this stub, unlike TUIChat's strip, which shows the pinned messages.
 */
public class GroupPinnedView extends LinearLayout {
    public GroupPinnedView(Context context) {
        super(context);
    }

    public GroupPinnedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class PinnedMessageListPopWindow {
        public static void a(PinnedMessageListPopWindow window) {
        }
    }
}
