// Stand-in for Tencent TUIChat (not served): the minimalist chat list. The static members are the
// handlers that the project's dispatcher classes call; the views they served are not built here, so
// they do nothing.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.messagepopmenu.ChatPopActivity;

public class MessageRecyclerView extends RecyclerView {
    public MessageRecyclerView(Context context) {
        super(context);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void x(MessageRecyclerView view, SoundMessageBean bean) {
    }

    /** Keeps pop-menu actions in the order they were given. */
    public static int keepGivenOrder(ChatPopActivity.ChatPopMenuAction a, ChatPopActivity.ChatPopMenuAction b) {
        return 0;
    }
}
