/*
 * Request body holding the uid as a String, unlike the Int in UIDRequestBody.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class UidRequest(
    val uid: String
)
