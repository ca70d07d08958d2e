/*
 * Wraps a single integer switch value, kept by @Keep so code shrinking won't remove or rename it.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class VisitSwitch(
    val switch: Int
)
