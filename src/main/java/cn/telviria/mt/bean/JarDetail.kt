/*
 * Holds one jar entry with text, counters, type, timestamps, identify and media; like, is_like,
 * visible_range and media can change after construction.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.Media

@Keep
data class JarDetail(
    val id: Int,
    val title: String,
    val content: String,
    var like: Int,
    val reply: Int,
    val type: Int,
    val type_color: String,
    val created_at: String,
    val updated_at: String,
    val identify: JarTempId,
    var is_like: Int,
    var visible_range:Int,
    var media:List<Media>,
)
