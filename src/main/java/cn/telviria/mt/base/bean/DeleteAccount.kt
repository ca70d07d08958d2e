/*
 * Holds two immutable strings, content and confim_msg, kept intact through code shrinking by
 * @Keep.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class DeleteAccount(
    val content: String,
    val confim_msg: String
)
