/*
 * Parcelable answer whose judge and radio default to 0, while checkbox, media and text may be
 * null.
 */
package cn.telviria.mt.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Answer(
    val checkbox: List<Int>?,
    var judge: Int = 0,
    var media: Media?,
    var radio: Int = 0,
    var text: String?
) : Parcelable
