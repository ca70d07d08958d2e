package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * 推荐标签选择条目
 */
@Keep
data class UserTagRecGroup(
    val id: Int,
    val group: String, //分组文本
    val labels: List<UserTagRecLabel>
)
