/*
 * Describes a parcelable media item by type code, url and pixel size, with optional length, size
 * and extension.
 */
package cn.telviria.mt.base.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Media(
    /**
     * 类型 1图片, 2视频,3音频
     */
    val type: Int,

    /** 地址 */
    val url: String,

    /** 宽度 */
    val width: Int = 0,

    /** 高度 */
    val height: Int = 0,

    val length: Int? = 0,
    val size: Long? = 0,
    val ext: String? = "",
) : Parcelable {

    /**
     * These are the values stored in type; other codes are not rejected.
     */
    companion object {
        const val MEDIA_IMG = 1
        const val MEDIA_VIDEO = 2
        const val MEDIA_AUDIO = 3
    }
}
