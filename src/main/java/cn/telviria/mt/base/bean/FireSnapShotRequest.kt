/*
 * Immutable pair of uid and message_id strings, kept intact through code shrinking by @Keep.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class FireSnapShotRequest(
    val uid: String,
    val message_id: String
)
