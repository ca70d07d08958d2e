/*
 * Holds one signal record: content, timestamp, id, media list, type and uid.
 */
package cn.telviria.mt.base.bean

data class AddSignalInfo(
    val content: String,
    val created_at: String,
    val id: Int,
    val media: List<Media>,
    val type: Int,
    val uid: Int
)
