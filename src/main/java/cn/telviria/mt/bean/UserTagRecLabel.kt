package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * 推荐标签
 */
@Keep
data class UserTagRecLabel(
    val label: String, //标签文本
    var selected: Boolean = false,
    var label_id: Int?
)
