/*
 * Carries one mutable room_id; @Keep stops code shrinking from removing or renaming it.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class RefreshPlotRequest(
    var room_id: Int
)
