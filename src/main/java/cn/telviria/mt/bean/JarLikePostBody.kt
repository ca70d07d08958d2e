/*
 * Immutable pair of identify_id and like; @Keep stops code shrinking from renaming either field.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarLikePostBody(val identify_id: Int, val like: Int)
