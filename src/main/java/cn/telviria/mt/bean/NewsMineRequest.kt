/*
 * Paged request with an optional uid; page and limit override PageRequest.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

import cn.telviria.mt.base.bean.PageRequest

@Keep
data class NewsMineRequest(
    val uid: Int?, override val page: Int, override val limit: Int
) : PageRequest()
