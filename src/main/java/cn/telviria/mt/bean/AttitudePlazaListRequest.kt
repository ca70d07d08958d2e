package cn.telviria.mt.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.PageRequest

/**
 * 获取态度品评大厅的请求体
 */
@Keep
data class AttitudePlazaListRequest(
    val type: Int,
    override val page: Int,
    override val limit: Int
) : PageRequest()
