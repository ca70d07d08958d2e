// Stand-in for Tencent TUIChat (not served): the minimalist chat page. The static members are the
// handlers that the project's dispatcher classes call; the views they served are not built here, so
// they do nothing.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.page;

import androidx.fragment.app.Fragment;

public class TUIBaseChatMinimalistFragment extends Fragment {
    public static void c(TUIBaseChatMinimalistFragment fragment, Object arg) {
    }
}
