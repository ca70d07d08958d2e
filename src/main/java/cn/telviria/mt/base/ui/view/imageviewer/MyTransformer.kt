/*
 * Maps a photo id to its transition ImageView through a LongSparseArray that callers fill; ids
 * never added return null.
 */
package cn.telviria.mt.base.ui.view.imageviewer

import android.util.LongSparseArray
import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer

class MyTransformer : Transformer {
    val mapping = LongSparseArray<ImageView>()
    override fun getView(key: Long): ImageView? {
        return mapping.get(key)
    }
}
