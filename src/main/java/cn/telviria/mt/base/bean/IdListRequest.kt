/*
 * Adds an id to a paged request by overriding PageRequest's page and limit.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class IdListRequest(
    val id: Int,
    override val page: Int,
    override val limit: Int,
) : PageRequest()
