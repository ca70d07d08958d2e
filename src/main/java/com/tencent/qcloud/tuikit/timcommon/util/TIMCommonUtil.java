/*
 * Tells chatbot and story-group IDs apart by their "@RBT#" and "@TGS#" prefixes, and builds
 * conversation IDs by prefixing an ID with "group_" or "c2c_". Both checks throw on a null ID.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import com.tencent.qcloud.tuikit.tuicontact.model.ContactTextJoiner;

public class TIMCommonUtil {

    public static boolean isChatbot(String id){
        return id.startsWith("@RBT#");
    }

    public static boolean isChatStoryGroup(String id){
        return id.startsWith("@TGS#");
    }

    public static String getConversationIdByID(String userId,boolean isGroup){
        if (isGroup) return ContactTextJoiner.join("group_", userId);
        return ContactTextJoiner.join("c2c_", userId);
    }
}
