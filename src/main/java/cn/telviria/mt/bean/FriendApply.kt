/*
 * Both fields default to 0; only status can change after construction.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class FriendApply(val expired_at: Long = 0, var status: Int = 0)
