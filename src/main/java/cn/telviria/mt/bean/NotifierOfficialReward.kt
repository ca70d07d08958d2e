/*
 * One reward entry: prop ID, count, image and description text.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class NotifierOfficialReward(
    val prop_id: String,
    val cnt: Int,
    val image: String,
    val description: String
)
