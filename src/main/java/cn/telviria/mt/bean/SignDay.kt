/*
 * One day's label with an integer status; getMergedRewards copies both into Reward entries.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class SignDay(
    val day: String,
    val status: Int
)
