/*
 * Pairs a city's integer id with its name.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class CityBean(
    val id: Int,
    val name: String
)
