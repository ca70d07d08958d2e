// Stand-in for Tencent TUIContact (not served): the minimalist contact list; only its listener type is
// used.
package com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

public class ContactListView {
    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }
}
