/*
 * A photo item for the viewer holding an id and URL; itemType gives 2 when subsampling is set and
 * 1 otherwise, and extra returns the item itself.
 */
package cn.telviria.mt.base.ui.view.imageviewer

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Photo

data class ImageViewerData(
    val id: Long,
    val url: String,
    val netLoad: Boolean = true,
    var subsampling: Boolean = false
) : Photo {
    override fun id(): Long = id
    override fun extra(): Any = this

    var scaleType:ImageView.ScaleType? = null

    override fun itemType(): Int {
        return if (subsampling) 2 else 1
    }
}
