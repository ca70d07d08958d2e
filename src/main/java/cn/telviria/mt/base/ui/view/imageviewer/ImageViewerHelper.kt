/*
 * Opens a full-screen viewer over a list of image URLs starting at one index, registering each
 * position's thumbnail view in the transformer and letting the provider page in the other images.
 */
package cn.telviria.mt.base.ui.view.imageviewer

import android.content.Context
import android.widget.ImageView
import cn.telviria.mt.base.R
import cn.telviria.mt.base.ui.view.ninegrid.ClickBackCustomizer
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.github.iielse.imageviewer.core.Photo

/**
 * description 预览图据辅助类
 */
object ImageViewerHelper {
    /***   图片预览 index 下标
     *
     *
     */
    fun onImagePreviewShow(context: Context?,
                           index: Int,
                           views:List<ImageView>,
                           imageInfo: List<String>) {
        // An index at or past the end of the list shows nothing.
        if (imageInfo.size > index) {
            val item = imageInfo[index]
            // Its id equals its index, so the provider finds it in the list by id when paging from
            // it.
            val itemData = ImageViewerData(index.toLong(), item)
            val list = mutableListOf<Photo>()
            val size = imageInfo.size
            val transformer = MyTransformer()
            for (i in 0 until size) {
                // Positions beyond the end of the views list map to null.
                transformer.mapping.put(i.toLong(), if (views.size > i) views[i] else null)
                if (size != index) {
                    list.add(ImageViewerData(i.toLong(), imageInfo[i]))
                } else {
                    list.add(itemData)
                }
            }

            val builder = ImageViewerBuilder(context, ImageViewerLoader(),
                ImageViewerDataProvider( itemData,list), transformer)
            builder.factory = object : ImageViewerDialogFragment.Factory() {
                // This uses the no-argument constructor, so blackStatus stays false.
                override fun build(): FullScreenImageViewerDialogFragment = FullScreenImageViewerDialogFragment()
            }
            builder.viewerCallback = ClickBackCustomizer(context, R.id.ctrl_bar, true)
            builder.show()
        }
    }
}
