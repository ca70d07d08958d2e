/*
 * Ticket entry whose Parcelable code @Parcelize generates from its four string properties, so it
 * can travel in Intents and Bundles.
 */
package cn.telviria.mt.base.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TicketItem(
    val decription: String,
    val icon: String,
    val name: String,
    val uri: String
):Parcelable
