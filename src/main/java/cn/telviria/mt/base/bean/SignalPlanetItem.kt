/*
 * Holds id, nickname and resonate_count, all stored as strings, not numbers.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class SignalPlanetItem(val id: String, val nickname: String, val resonate_count: String)
