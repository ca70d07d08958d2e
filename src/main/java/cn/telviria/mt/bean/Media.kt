/*
 * Parcelable media description whose Parcel read and write code @Parcelize generates from the
 * constructor properties.
 */
package cn.telviria.mt.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * The url and ext properties are nullable with no defaults, so every caller must pass them
 * explicitly.
 */
@Keep
@Parcelize
data class Media(
    var type: Int = 0,
    var url: String?,
    var width: Int = 0,
    var height: Int = 0,
    var length: Long = 0,
    var size: Long = 0,
    var ext: String?,
) : Parcelable
