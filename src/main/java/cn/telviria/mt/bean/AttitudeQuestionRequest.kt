/*
 * Paging request for attitude questions, adding an optional isDone filter to the inherited page
 * and limit.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

import cn.telviria.mt.base.bean.PageRequest

@Keep
data class AttitudeQuestionRequest(
    val isDone: Int?,
    override val page: Int,
    override val limit: Int,
) : PageRequest()
