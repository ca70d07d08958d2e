/*
 * Carries name, content and icon strings; Parcelize lets it travel between Android components in a
 * Parcel.
 */
package cn.telviria.mt.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JarAbility(val name: String, val content: String, val icon: String) : Parcelable
