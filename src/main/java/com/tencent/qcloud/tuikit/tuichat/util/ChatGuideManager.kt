/*
 * Gates the main chat guide on one stored flag: the guide shows while disChatGuide is false and
 * stays hidden once nextChatGuide sets it.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.util.KVDSafe

object ChatGuideManager {
    /**
     * The key carries the account id; false, the default, means the guide still shows.
     */
    var disChatGuide: Boolean by KVDSafe("guide", false, "chat_guide_main-${AccountManager.id}")

    fun showChatMainGuide(): Boolean {
        return !disChatGuide
    }

    fun nextChatGuide() {
        disChatGuide = true
    }

}
