/*
 * Paging request that adds identify_id and a nullable category; page and limit override the
 * members that PageRequest declares.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.PageRequest

@Keep
data class JarListRequest(
    val identify_id: Int,
    val category: String?,
    override val page: Int,
    override val limit: Int
) : PageRequest()
