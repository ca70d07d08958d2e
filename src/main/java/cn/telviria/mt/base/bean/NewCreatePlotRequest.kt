/*
 * Request fields for creating a plot; only anonymity and strength are non-null.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class NewCreatePlotRequest(
    val anonymity: Int,
    val female_name: String?,
    val images: List<String>?,
    val male_name: String?,
    val story: String?,
    val strength: Int,
    val type: Int?
)
