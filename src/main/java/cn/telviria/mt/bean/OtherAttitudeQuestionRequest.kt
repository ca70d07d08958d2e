/*
 * Page request for a target user's questions, with an optional id.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.PageRequest

@Keep
data class OtherAttitudeQuestionRequest(
    val targetUid: Int,
    override val page: Int,
    override val limit: Int,
    val id: String? = null
) : PageRequest()
