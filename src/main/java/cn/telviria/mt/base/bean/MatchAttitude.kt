/*
 * Pairs an attitude with its items; only other may be null.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class MatchAttitude(val attitude: AttitudeX, val items: List<Item>, val other: List<AttitudeItem>?)
