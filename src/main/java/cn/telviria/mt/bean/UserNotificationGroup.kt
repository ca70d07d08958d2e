/*
 * Bundles a list of UserNotification settings under a single group name, in the order given.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class UserNotificationGroup(
    val group_name:String,
    val items:List<UserNotification>
)
