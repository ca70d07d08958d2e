// Stand-in for the Tencent IM SDK (not loadable here): group information kept in V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    private final V2TIMManager im;

    V2TIMGroupManager(V2TIMManager im) {
        this.im = im;
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        synchronized (im) {
            for (String id : groupIDList) {
                V2TIMGroupInfo info = im.groups.get(id);
                if (info != null) {
                    results.add(new V2TIMGroupInfoResult(0, info.copy()));
                } else {
                    V2TIMGroupInfo unknown = new V2TIMGroupInfo();
                    unknown.groupID = id;
                    results.add(new V2TIMGroupInfoResult(V2TIMManager.ERR_GROUP_NOT_FOUND, unknown));
                }
            }
        }
        callback.onSuccess(results);
    }
}
