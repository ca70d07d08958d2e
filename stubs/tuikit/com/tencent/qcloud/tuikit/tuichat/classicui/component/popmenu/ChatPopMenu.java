// Stand-in for Tencent TUIChat (not served): the long-press menu of a chat message; only its action
// type is used.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu;

public class ChatPopMenu {
    public static class ChatPopMenuAction {
        public interface OnClickListener {
            void onClick();
        }
    }
}
