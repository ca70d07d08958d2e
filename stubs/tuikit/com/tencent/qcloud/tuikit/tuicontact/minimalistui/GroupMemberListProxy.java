// Stand-in for Tencent TUIContact (not served): the minimalist member list. The static members are the
// handlers that the project's dispatcher classes call; the contact pages are not built here, so they
// do nothing.
package com.tencent.qcloud.tuikit.tuicontact.minimalistui;

import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;

public class GroupMemberListProxy {
    public static void c(GroupMemberListProxy proxy, GroupMemberInfo member) {
    }
}
