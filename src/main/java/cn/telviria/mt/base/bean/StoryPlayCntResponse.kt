/*
 * Holds a single required integer count, cnt, with no default.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class StoryPlayCntResponse(val cnt: Int)
