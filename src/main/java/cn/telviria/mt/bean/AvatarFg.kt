/*
 * Avatar uri and gender, plus a mutable selected flag defaulting false.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AvatarFg(val uri: String, val gender: Int, var selected: Boolean = false)
