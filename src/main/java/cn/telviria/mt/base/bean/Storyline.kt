/*
 * Immutable value holder for a storyline's text fields and an integer gender.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class Storyline(
    val name: String,
    val prologue: String,
    val story: String,
    val target: String,
    val gender: Int
) {

}
