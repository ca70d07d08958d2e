/*
 * Holds one mutable Avatar under boy and another under girl.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class RandomAvatar(
    var boy: Avatar,
    var girl: Avatar
)
