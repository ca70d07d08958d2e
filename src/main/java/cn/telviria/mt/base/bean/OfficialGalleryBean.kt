package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * 官方相册列表
 */
@Keep
data class OfficialGalleryBean(
    val items: List<String>
)
