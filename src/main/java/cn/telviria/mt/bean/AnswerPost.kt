/*
 * Parcelable pairing of an Int qid with a nullable Answer.
 */
package cn.telviria.mt.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AnswerPost(
    val qid: Int,
    val answer: Answer?
) : Parcelable
