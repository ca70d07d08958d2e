/*
 * Read-only record of counters, identifiers and a TicketItem list; all eight properties are
 * required, and none has a default.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class StoryPlayInfo(val cnt: Int,
                         val date: Int,
                         val id: Int,
                         val is_refresh: Int,
                         val items: List<TicketItem>,
                         val refresh_temp_cnt: Int,
                         val temp_cnt: Int,
                         val uid: Int)
