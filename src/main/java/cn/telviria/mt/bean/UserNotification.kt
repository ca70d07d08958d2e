/*
 * Holds one notification setting as a display name, a key and an integer value.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class UserNotification(
    val name:String,
    val key:String,
    val value:Int
)
