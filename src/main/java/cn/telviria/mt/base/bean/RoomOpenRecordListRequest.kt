/*
 * Page request for room-open records that overrides PageRequest's page and limit.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class RoomOpenRecordListRequest(
    override val page: Int,
    override val limit: Int,
):PageRequest()
