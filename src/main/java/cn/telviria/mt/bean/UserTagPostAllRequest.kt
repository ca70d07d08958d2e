package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * 标签批量提交
 */
@Keep
data class UserTagPostAllRequest(
    val labels: List<String>
)
