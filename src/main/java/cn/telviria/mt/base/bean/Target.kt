/*
 * Immutable value holder pairing an integer id with nickname and avatar strings.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class Target(
    val id: Int,
    val nickname: String,
    val avatar: String
){

}
