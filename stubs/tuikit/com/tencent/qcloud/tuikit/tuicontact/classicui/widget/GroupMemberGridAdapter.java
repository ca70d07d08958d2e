// Stand-in for Tencent TUIContact (not served): the member grid of a group page.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

public class GroupMemberGridAdapter {

}
