/*
 * Selectable avatar background; selected starts false and is var, so it can be changed later.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AvatarBG(
    val id: Int,
    val uri: String,
    var selected: Boolean = false,
)
