/*
 * Jar entry variant with is_top and audit_status; visible_range and media are reassignable, and
 * media is null when omitted.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarItemMine(
    val id: Int,
    val title: String,
    val content: String,
    val like: Int,
    val reply: Int,
    val type_color: String,
    val type: Int,
    val is_top: Int,
    val audit_status: Int,
    val created_at: String,
    val updated_at: String,
    val identify: JarTempId,
    var visible_range: Int,
    var media: List<cn.telviria.mt.base.bean.Media>? = null
) {
    /**
     * An empty companion lets extension functions be declared on JarItemMine.Companion.
     */
    companion object
}
