// Stand-in for Tencent TUIContact (not served): the member grid of a group page. The static members
// are the handlers that the project's dispatcher classes call; the contact pages are not built here,
// so they do nothing.
package com.tencent.qcloud.tuikit.tuicontact.classicui;

import android.view.View;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.GroupMemberGridAdapter;

public class GroupMemberGridProxy {
    public static void onMemberClicked(GroupMemberGridProxy proxy, View view, GroupMemberGridAdapter adapter, GroupProfileBean profile, GroupMemberInfo member) {
    }
}
