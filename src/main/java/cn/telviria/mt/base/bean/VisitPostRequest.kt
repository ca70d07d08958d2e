/*
 * Pairs visit_uid with an enter_from string, and both fields are required and non-null.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class VisitPostRequest(
    val visit_uid: Int,
    val enter_from: String,
)
