/*
 * @Parcelize generates the Parcelable implementation, so id, nickname and avatar can travel in
 * Intents or Bundles.
 */
package cn.telviria.mt.base.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReportUser(
    val id: Int,
    val nickname: String,
    val avatar: String
) : Parcelable
