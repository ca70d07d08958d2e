/*
 * Pairs a named item with an integer score and detail text.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class Sense(
    val name:String,
    val score:Int,
    val detail:String,
)
