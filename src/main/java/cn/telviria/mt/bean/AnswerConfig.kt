/*
 * Parcelable wrapper that holds the list of Option values for an answer.
 */
package cn.telviria.mt.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AnswerConfig(
    val options: List<Option>
) : Parcelable
