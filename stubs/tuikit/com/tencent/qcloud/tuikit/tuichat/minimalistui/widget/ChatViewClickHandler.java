// Stand-in for Tencent TUIChat (not served): a click handler of the minimalist chat view. The static
// members are the handlers that the project's dispatcher classes call; the views they served are not
// built here, so they do nothing.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget;

import android.view.View;

public class ChatViewClickHandler {
    public static void handleClick(View view) {
    }
}
