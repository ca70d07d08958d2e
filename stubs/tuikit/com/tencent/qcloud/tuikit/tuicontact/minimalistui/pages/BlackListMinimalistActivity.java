// Stand-in for Tencent TUIContact (not served): the minimalist block list. The static members are the
// handlers that the project's dispatcher classes call; the contact pages are not built here, so they
// do nothing.
package com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

public class BlackListMinimalistActivity {
    public static void k(int position, ContactItemBean contact) {
    }
}
