// Stand-in for the Tencent IM SDK (not loadable here): a group's name and custom fields.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupInfo {
    String groupID;
    String groupName;
    Map<String, byte[]> customInfo;

    public String getGroupName() {
        return groupName;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    V2TIMGroupInfo copy() {
        V2TIMGroupInfo c = new V2TIMGroupInfo();
        c.groupID = groupID;
        c.groupName = groupName;
        c.customInfo = customInfo == null ? null : new HashMap<>(customInfo);
        return c;
    }
}
