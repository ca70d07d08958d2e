/*
 * Carries the msg field parsed from JSON error responses for toasting.
 */
package cn.telviria.mt.base.coroutine

import androidx.annotation.Keep

@Keep
data class HttpErrorBody(
    val msg: String
)
