// Stand-in for Tencent TUIContact (not served): a group member of the contact lists.
package com.tencent.qcloud.tuikit.tuicontact.bean;

public class GroupMemberInfo {

}
