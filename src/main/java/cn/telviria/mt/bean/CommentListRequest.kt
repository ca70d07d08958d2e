package cn.telviria.mt.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.PageRequest

/**
 * 评论列表请求参数
 * @param order_by "hot": 按照热度排序
 * @param order_type "desc": 降序
 * @param reply_id 回复ID
 */
@Keep
data class CommentListRequest(
    val id: Int,
    override val page: Int,
    override val limit: Int,
    val subId: Int = -1,
    val order_by: String = "hot",
    val order_type: String = "desc",
    val reply_id: Int = -1,
    val second_reply_id: Int = -1
) : PageRequest()
