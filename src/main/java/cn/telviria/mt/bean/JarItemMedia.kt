/*
 * One media entry tied to a jar through jar_id, with size and length.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarItemMedia(
    val id: Int,
    val jar_id: Int,
    val url: String,
    val width: Int,
    val height: Int,
    val type: Int,
    val length: Int
)
