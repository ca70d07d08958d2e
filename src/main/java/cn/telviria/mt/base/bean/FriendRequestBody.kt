/*
 * Wraps a single string field, to_uid, as a request body.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class FriendRequestBody(
    val to_uid: String,
)
