package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * 标签提交
 */
@Keep
data class UserTagPostRequest(
    val label: String
)
