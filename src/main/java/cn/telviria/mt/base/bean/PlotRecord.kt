/*
 * Holds one story entry with paired male and female names, a gender code and optional images.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class PlotRecord(
    val female_name: String,
    val gender: Int,
    val id: Int,
    val images: List<String>?,
    val male_name: String,
    val story: String
)
