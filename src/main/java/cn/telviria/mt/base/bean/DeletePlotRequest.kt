package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * 删除房间请求参数
 */
@Keep
data class DeletePlotRequest(
    var room_id: Int
)
