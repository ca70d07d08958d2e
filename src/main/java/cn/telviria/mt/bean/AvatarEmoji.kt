/*
 * Immutable, parcelable avatar emoji record, holding its ids, timing values, animation and icon
 * strings.
 */
package cn.telviria.mt.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming members.
 */
@Keep
@Parcelize
data class AvatarEmoji(
    val name: String,
    val cate: Int,
    val type: Int,
    val id: Int,
    val loop: Int,
    val delay_ms: Int,
    val animation: String,
    val icon: String
) : Parcelable
