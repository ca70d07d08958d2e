/*
 * Holds one jar entry with its text, counts, identity, media and timestamps; only like and is_like
 * can change after construction.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.Media

@Keep
data class JarItem(
    val id: Int,
    val title: String,
    val content: String,
    var like: Int,
    val reply: Int,
    val identify: JarTempId,
    val media: List<Media>,
    val type: Int,
    val visible_range: Int,
    val type_color: String,
    val created_at: String,
    val updated_at: String,
    var is_like: Int
)
