/*
 * Pairs a nullable Photo with two flags that both default to false.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep
import com.huantansheng.easyphotos.models.album.entity.Photo

@Keep
data class StoryPhotoUI(val photo: Photo?, val isAdd: Boolean = false, val isOfficial: Boolean = false)
