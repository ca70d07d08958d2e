// Stand-in for Tencent TUICallKit (not served): a group member of a call.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.inviteuser;

public class GroupMemberInfo {

}
