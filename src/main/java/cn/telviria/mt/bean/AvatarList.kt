/*
 * Bundles AvatarFg entries and AvatarBG entries together in one immutable value.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class AvatarList(val avatar_list: List<AvatarFg>, val bg_list: List<AvatarBG>)
