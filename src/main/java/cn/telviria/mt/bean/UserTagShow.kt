/*
 * Holds one user tag record; @Parcelize generates the Parcelable code so it can be passed inside a
 * Bundle or Intent.
 */
package cn.telviria.mt.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserTagShow(
        val id : Int,
        val uid : Int,
        val type : Int,
        val label : String,
        val created_at :String
): Parcelable
