/*
 * Holds an interaction notification: display text, business ID and parsed payload, plus follow and
 * originMsg, which are transient and set separately.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

import cn.telviria.mt.base.bean.FollowUser

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

@Keep
class NotifierInteraction {
    var text: String = ""
    var businessID: String? = null
    var data: NotifierInteractionData? = null

    @Transient
    var follow: FollowUser? = null

    @Transient
    lateinit var originMsg: TUIMessageBean

    /**
     * Leaves out follow and originMsg.
     */
    override fun toString(): String {
        return "NotifierInteraction(text='$text', businessID='$businessID', data=$data)"
    }
}
