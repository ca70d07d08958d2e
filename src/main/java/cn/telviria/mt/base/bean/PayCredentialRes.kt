/*
 * Single-field wrapper that holds one url string.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class PayCredentialRes(val url: String)
