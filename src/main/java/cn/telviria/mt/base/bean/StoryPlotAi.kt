/*
 * @Parcelize generates its Parcelable code, so these four non-null strings can be written into a
 * Bundle.
 */
package cn.telviria.mt.base.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StoryPlotAi(
    val female_name: String,
    val male_name: String,
    val story: String,
    val stage2_story: String
) : Parcelable
