/*
 * Pairs an integer visit_uid with an enter_from string; @Keep stops shrinking from renaming these
 * fields.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class VisitPostRequest(
    val visit_uid: Int,
    val enter_from: String
)
