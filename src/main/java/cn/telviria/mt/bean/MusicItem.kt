/*
 * Track entry whose is_selected defaults to 1 and may be null.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class MusicItem(val music_id: Int, val name: String, var is_selected: Int? = 1, val detect_singer: String?)
