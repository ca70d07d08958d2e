package cn.telviria.mt.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.PageRequest

/**
 * 获取态度品评列表
 */
@Keep
data class AttitudeListRequest(
    val attitudeId: Int,
    override val page: Int,
    override val limit: Int,
    val order_by: String,
    val order_type: String
) : PageRequest()
