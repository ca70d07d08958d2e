/*
 * Pages photos to the viewer from a fixed list. The initial load returns only the start photo.
 * Later before and after requests find the key's index by id, then post a task on the main thread
 * after 100 ms, handing it the index, this provider and the callback.
 */
package cn.telviria.mt.base.ui.view.imageviewer

import android.os.Handler
import android.os.Looper
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.Photo
import kotlin.math.max
import kotlin.math.min

class ImageViewerDataProvider(
    var initPhoto: Photo,
    var dataList: List<Photo> = mutableListOf()
) : DataProvider {
    val pageSize = 7
    val mainHandler = Handler(Looper.getMainLooper())
    override fun loadInitial(): List<Photo> {
        return listOf(initPhoto)
    }

    override fun loadAfter(key: Long, callback: (List<Photo>) -> Unit) {//后面的数据
        // The index is -1 when no item has this id, and runLoadAfter and runLoadCallback both
        // answer an empty page for -1.
        val indexOf = dataList.indexOfFirst { it.id() == key }
        mainHandler.postDelayed(ImageViewerTask(indexOf, this, callback), 100)
    }

    override fun loadBefore(key: Long, callback: (List<Photo>) -> Unit) {//前面的数据
        val indexOf = dataList.indexOfFirst { it.id() == key }
        mainHandler.postDelayed(ImageViewerTask(indexOf, callback, this), 100)
    }

    override fun exclude(exclude: List<Photo>, target: Photo) {
        // 不做处理
    }

    companion object {
        @JvmStatic
        fun runLoadAfter(indexOf: Int, provider: ImageViewerDataProvider, callback: (List<Photo>) -> Unit) {
            try {
                if (indexOf >= 0 && indexOf < provider.dataList.size - 1) {
                    val list = provider.dataList
                    // This takes at most six items after the key, so index 2 of 20 gives
                    // subList(3, 9).
                    callback(list.subList(indexOf + 1, min(indexOf + provider.pageSize, list.size)))
                } else {
                    callback(emptyList())
                }
            } catch (e: Exception) {
                // When an exception is caught here, the callback is never invoked.
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun runLoadCallback(indexOf: Int, provider: ImageViewerDataProvider, callback: (List<Photo>) -> Unit) {
            try {
                if (indexOf <= 0) {
                    callback(emptyList())
                } else {
                    // This takes up to seven items before the key, so index 10 gives positions 3
                    // to 9.
                    callback(provider.dataList.subList(max(indexOf - provider.pageSize, 0), indexOf))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
