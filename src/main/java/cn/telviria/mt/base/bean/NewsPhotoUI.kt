/*
 * Pairs an optional EasyPhotos photo with an isAdd flag that defaults to false.
 */
package cn.telviria.mt.base.bean

import com.huantansheng.easyphotos.models.album.entity.Photo

data class NewsPhotoUI(
    val photo: Photo?, val isAdd: Boolean = false
)
