/*
 * Pairs an Int type code with a free-text remark; both are required.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class ReportBehavior(
        val type: Int,
        val remark: String
)
