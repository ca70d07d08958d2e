/*
 * Immutable record of one emoji's type and id codes, frame, loop and delay numbers, and two string
 * fields.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Suppress("PropertyName")
@Keep
data class RtxEmoji(
    val emotion_type: Int,
    val emotion_id: Int,
    val random_result_frame: Int,
    val loop: Int,
    val delay_ms: Int,
    val animation: String,
    val icon: String
)
