// Stand-in for Tencent TUIContact (not served): the member list of a group page. The static members
// are the handlers that the project's dispatcher classes call; the contact pages are not built here,
// so they do nothing.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

public class GroupMemberLayout {
    public static void a(GroupMemberLayout layout, int index) {
    }
}
