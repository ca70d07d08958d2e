/*
 * Parcelable type record; @Parcelize generates the parcel code from the constructor properties.
 */
package cn.telviria.mt.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JarType(
    val id: Int,
    val name: String,
    val content: String,
    val icon: String,
    val chat: String,
    var def_color: String,
    val ability: List<JarAbility>
):Parcelable
