package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * 更多标签选择条目
 */
@Keep
data class UserTagMoreLabel(
    val label: String, //标签文本
    var selected: Boolean = false
)
