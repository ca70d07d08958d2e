/*
 * Draft payload in which jar_id, title and content may be null; type defaults to 1.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarDraftPost(
    val identify_id: Int,
    val jar_id: Int?,
    var title: String?,
    var content: String?,
    val type: Int = 1,
)
