package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * 获取态度品评list
 */
@Keep
data class AttitudePlazaListType(
    val name: String,
    val id: Int
)
