/*
 * Groups a province's id and name with its list of cities.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class ProvinceBean(
    val id: Int,
    val name: String,
    val cities: List<CityBean>
)
