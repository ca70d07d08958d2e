/*
 * Pairs a SignalPlanetItem list with an integer signal_reply_count alongside it.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class SignalPlanetResponse(val items: List<SignalPlanetItem>, val signal_reply_count: Int)
