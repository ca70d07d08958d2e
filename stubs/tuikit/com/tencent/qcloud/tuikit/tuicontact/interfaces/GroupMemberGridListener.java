// Stand-in for Tencent TUIContact (not served): taps on a group's member grid.
package com.tencent.qcloud.tuikit.tuicontact.interfaces;

import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;

public interface GroupMemberGridListener {
    void onGroupMemberClicked(GroupMemberInfo groupMemberInfo);
}
