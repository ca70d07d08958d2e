// Stand-in for Tencent TUIChat (not served): the minimalist reply dialog. The static members are the
// handlers that the project's dispatcher classes call; the views they served are not built here, so
// they do nothing.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message;

import androidx.fragment.app.DialogFragment;

public class ChatReplyDialogFragment extends DialogFragment {
    public static void c(ChatReplyDialogFragment fragment) {
    }
}
