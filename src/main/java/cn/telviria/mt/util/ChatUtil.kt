/*
 * Starts TUICore's TUIC2CChatActivity with a bundle holding chatType 1 and the uid as a chatId
 * string.
 */
package cn.telviria.mt.util

import android.content.Context
import android.os.Bundle
import com.tencent.qcloud.tuicore.TUICore

object ChatUtil {

    fun goChatPage(context: Context, uid: Int) {
        val bundle = Bundle()
        bundle.putInt("chatType", 1)
        bundle.putString("chatId", uid.toString())
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    }
}
