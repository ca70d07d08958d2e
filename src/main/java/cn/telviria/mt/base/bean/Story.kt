/*
 * Holds a story's name, text and prologue.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * Only other_name may be null.
 */
@Keep
data class Story(
    val name: String, val story: String, val other_name: String?, val prologue: String
)
