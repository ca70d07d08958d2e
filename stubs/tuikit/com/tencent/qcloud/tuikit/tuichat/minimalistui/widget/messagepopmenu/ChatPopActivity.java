// Stand-in for Tencent TUIChat (not served): the minimalist long-press menu; only its action type is
// used.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.messagepopmenu;

public class ChatPopActivity {
    public static class ChatPopMenuAction {
        public interface OnClickListener {
            void onClick();
        }
    }
}
