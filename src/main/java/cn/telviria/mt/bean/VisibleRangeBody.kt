/*
 * Pairs a news_id with a visible_range, both held as strings.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class VisibleRangeBody(
        val news_id: String,
        val visible_range :String
)
