/*
 * Overrides PageRequest's page and limit with constructor values and adds no other state.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class SimpleListRequest(
    override val page: Int,
    override val limit: Int
) : PageRequest()
