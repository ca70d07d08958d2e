/*
 * Holds required criteria: a gender, an age range and a city given as both id and name.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class UserSettingSignal(
    val gender: Int,
    val age_min: Int,
    val age_max: Int,
    val city: Int,
    val city_name: String
)
