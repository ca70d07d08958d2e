/*
 * Holds the payload of an interaction notification, including an optional friend apply, and
 * derives expiry and friend status from it. friendStatus calls isExpired, which compares
 * expired_at with the current clock, so both results can change over time with no field changing.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
class NotifierInteractionData {
    var uid: Int? = null
    var nickname: String = ""
    var avatar: String = ""
    var content: String? = null
    var created_at: String = ""
    var notice_business: Int? = null
    var news_image: String? = null
    var news_content: String? = null
    var new_created_at: Long = 0L
    var uri: String? = null
    var friend_apply: FriendApply? = null

    // expired_at is in seconds; 0 means the apply never expires
    val isExpired : Boolean
        get() {
            val v = friend_apply
            if (v != null) {
                val expiredAt = v.expired_at
                if (expiredAt == 0L) return false
                // Milliseconds become seconds, e.g. 5000123 ms gives 5000; expired_at 4999 counts
                // as expired, 5000 does not.
                if (System.currentTimeMillis() / 1000 > expiredAt) return true
            }

            return false
        }

    val friendStatus: Int
        get() {
            val v = friend_apply
            // With no friend_apply the status is -1.
            val s = v?.status ?: -1
            // Status 0 on an expired apply reports 3; any other value passes through unchanged.
            if (s == 0 && isExpired) {
                return 3
            }
            return s
        }

    fun updateFriendStatus(newStatus: Int) {
        // Does nothing when friend_apply is null.
        friend_apply?.status = newStatus
    }

    override fun toString(): String {
        // Leaves out the news, uri and friend_apply fields.
        return "NotifierInteractionData(uid=$uid, nickname='$nickname', avatar='$avatar', content='$content', created_at='$created_at', notice_business=$notice_business)"
    }
}
