/*
 * Holds a score and its text content, both as strings.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these fields.
 */
@Keep
data class AttitudePostBody(
    val score: String,
    val content: String
)
