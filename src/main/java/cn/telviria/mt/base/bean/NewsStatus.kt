/*
 * Holds a user id with its last time and the server's current time, both Long.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class NewsStatus(
    val uid: String, val last_time: Long, val server_current_time: Long
)
