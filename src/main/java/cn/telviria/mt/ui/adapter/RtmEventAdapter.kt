/*
 * Shows RTMUI events in a RecyclerView using three row layouts: text comments, image comments and
 * system messages. The init block registers one listener per type constant, and each listener
 * inflates its own binding and fills it from the item's user, msg and media fields. The dispatcher
 * passed to onItemViewType decides which registered listener handles a row. Image rows attach a
 * ViewClickListener that carries the row position, the item and this adapter. The companion's
 * onImageClick opens an image viewer dialog for an item's media url, using the adapter's context.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.R
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerData
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerDataProvider
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerLoader
import cn.telviria.mt.base.ui.view.imageviewer.SimpleTransformer
import cn.telviria.mt.base.ui.view.ninegrid.ClickBackCustomizer
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.bean.RTMUI
import cn.telviria.mt.databinding.ItemRtmCommentImageBinding
import cn.telviria.mt.databinding.ItemRtmCommentSysBinding
import cn.telviria.mt.databinding.ItemRtmCommentTextBinding
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import app.dispatch.MultiTypeDispatcher
import android.view.View
import cn.telviria.mt.base.ui.view.ViewClickListener

class RtmEventAdapter : BaseMultiItemAdapter<RTMUI>() {

    class CommentVH(val bd: ItemRtmCommentTextBinding) : RecyclerView.ViewHolder(bd.root)
    class CommentImgVH(val bd: ItemRtmCommentImageBinding) : RecyclerView.ViewHolder(bd.root)
    class CommentSysVH(val bd: ItemRtmCommentSysBinding) : RecyclerView.ViewHolder(bd.root)

    companion object {
        /**
         * Returns the type stored on the item at position; a position outside list throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun resolveItemType(position: Int, list: List<RTMUI>): Int = list[position].type

        /**
         * Keys under which init registers the text, image and system row listeners.
         */
        const val TYPE_COMMENT = 1
        const val TYPE_COMMENT_IMG = 2
        const val TYPE_COMMENT_SYS = 3

        @JvmStatic
        fun onImageClick(position: Int, item: RTMUI?, adapter: RtmEventAdapter, view: View): Unit {
            // The viewer gets a one-entry list that holds only this item's image, and the entry id
            // is the row position; a null item or media gives an empty url.
            val list = mutableListOf<ImageViewerData>()

            val itemDta = ImageViewerData(
                position.toLong(),
                item?.media?.url ?: "",
                true,
                false
            )
            list.add(itemDta)

            ImageViewerBuilder(
                adapter.context,
                ImageViewerLoader(),
                ImageViewerDataProvider(itemDta, list),
                SimpleTransformer()
            ).apply {
                // Supplies a new ImageViewerDialogFragment each time the builder needs one.
                factory = object : ImageViewerDialogFragment.Factory() {
                    override fun build(): ImageViewerDialogFragment = ImageViewerDialogFragment()
                }
                // The callback is given R.id.iv_content, the id of the thumbnail view in image
                // rows.
                viewerCallback = ClickBackCustomizer(adapter.context, R.id.iv_content, true)
            }.show()
        }
    }

    init {
        addItemType(TYPE_COMMENT, object : OnMultiItemAdapterListener<RTMUI, CommentVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): CommentVH {
                return CommentVH(ItemRtmCommentTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            override fun onBind(holder: CommentVH, position: Int, item: RTMUI?) {
                // A missing user or nickname shows an empty name rather than the text null, and a
                // null msg leaves the content text empty.
                holder.bd.tvName.text = item?.user?.nickname ?: ""
                holder.bd.tvContent.text = item?.msg
                GlideUtils.loadCircleImg(holder.bd.iv, item?.user?.avatar)
            }
        })
            .addItemType(TYPE_COMMENT_IMG, ImageListener(this))
            .addItemType(TYPE_COMMENT_SYS, object : OnMultiItemAdapterListener<RTMUI, CommentSysVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CommentSysVH {
                    return CommentSysVH(ItemRtmCommentSysBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }

                override fun onBind(holder: CommentSysVH, position: Int, item: RTMUI?) {
                    // System rows show only the message, with an empty string when the item or msg
                    // is null.
                    holder.bd.tv.text = item?.msg ?: ""
                }
            })
            // the view type of each row is the item's own type
            .onItemViewType(MultiTypeDispatcher(11)::onItemViewType)
    }


    /**
     * A named class that holds the adapter, so that each image click listener can be handed the
     * adapter.
     */
    private class ImageListener(private val adapter: RtmEventAdapter) : OnMultiItemAdapterListener<RTMUI, CommentImgVH> {
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): CommentImgVH {
            return CommentImgVH(
                ItemRtmCommentImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBind(holder: CommentImgVH, position: Int, item: RTMUI?) {
            holder.bd.tvName.text = item?.user?.nickname ?: ""
            // 13.dp is truncated to Int before being used as the corner radius.
            GlideUtils.loadCornerImg(holder.bd.ivContent, item?.media?.url, 13.dp.toInt())
            GlideUtils.loadCircleImg(holder.bd.iv, item?.user?.avatar)
            // A new listener is set on each bind, so a recycled view carries the position and item
            // of the row it now shows.
            holder.bd.ivContent.setOnClickListener(ViewClickListener(position, item, adapter))
        }
    }
}
