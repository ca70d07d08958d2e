/*
 * Extends PageRequest with a nullable type, overriding its page and limit members.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class StoryRoomListRequest(
    override val page: Int,
    override val limit: Int,
    val type: Int?,
) : PageRequest()
