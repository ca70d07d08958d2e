package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * 标签删除提交
 */
@Keep
data class UserTagDelRequest(
    val label_id: Int
)
