/*
 * Binds jar records for a day view, showing the title, plain-text content, relative time, a
 * thumbnail strip and a tinted type icon, with no like or reply handling. Each bind turns the
 * item's media into a list of image-viewer entries and hands it, with this adapter, to the row's
 * thumbnail click listener. onOpenImageViewer then builds a dialog-based image viewer that opens
 * at the tapped thumbnail and can page through that list.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.ext.formatSince
import cn.telviria.mt.base.ext.parseToDate
import cn.telviria.mt.base.ext.toColorSafe
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerData
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerDataProvider
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerLoader
import cn.telviria.mt.base.ui.view.imageviewer.SimpleTransformer
import cn.telviria.mt.base.ui.view.ninegrid.ClickBackCustomizer
import cn.telviria.mt.bean.JarItem
import cn.telviria.mt.databinding.ItemJarListDayBinding
import cn.telviria.mt.manager.JarManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import cn.telviria.mt.ui.activity.DispatchingActionListener
import cn.telviria.mt.base.bean.Media

class JarListDayAdapter : BaseQuickAdapter<JarItem, JarListDayAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: JarItem?) {
        // Nothing is bound for a null item.
        item?:return
        holder.bd.tvTitle.text = item.title?:""
        holder.bd.tvContent.text = item.content ?:""

        // An absent or unparseable created_at leaves tvTime unchanged.
        val inputCalendar = item?.created_at?.parseToDate()
        inputCalendar?.let {
            holder.bd.tvTime.text = "${it.formatSince()}"
        }


        holder.bd.itemJarRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Reuses the thumbnail adapter nested in JarListAdapter, rebuilt on every bind.
        val itemAdapter = JarListAdapter.ItemJarImgAdapter()
        holder.bd.itemJarRv.adapter = itemAdapter
        // The entry ids are the media indices, so the third image gets id 2. This matches the
        // position used for the initial entry in onOpenImageViewer, and a null url becomes "".
        val list = ArrayList<ImageViewerData>()
        for (i in item.media .indices) {
            list.add(ImageViewerData(i.toLong(), item.media[i].url ?: "", true, false))
        }
        // The list built for this row is captured by the listener, so each row opens its own
        // images.
        itemAdapter.setOnItemClickListener(DispatchingActionListener(4, this, list)::onClick)
        itemAdapter.submitList(item.media)

        // An unknown type gives an empty icon URL.
        val jarType = JarManager.getTypeById(item.type)
        val typeHeadUrl = jarType?.icon ?: ""
        val identify = item.identify
        // Replaces the title set above with the nickname.
        holder.bd.tvTitle.setText(identify.nickname ?:"")
        // On load the icon is tinted with type_color through an SRC_ATOP layer paint, and a failed
        // load leaves it untinted.
        GlideToVectorYou.init().with(context).withListener(object : GlideToVectorYouListener {
            override fun onLoadFailed() {
            }

            override fun onResourceReady() {
                var paint = Paint()
                paint.setColorFilter(
                    PorterDuffColorFilter(
                        item.type_color.toColorSafe(),
                        PorterDuff.Mode.SRC_ATOP
                    )
                );
                holder.bd.itemJarHead.setLayerPaint(paint)
            }
        }).load(Uri.parse(typeHeadUrl), holder.bd.itemJarHead)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val bd: ItemJarListDayBinding = ItemJarListDayBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(bd.root)


    companion object {
        /**
         * The starting entry uses the tapped position as its id and the tapped thumbnail's url, or
         * "" when no item is there. It is passed alongside the full row list, and the builder is
         * configured before show() displays it.
         */
        @JvmStatic
        fun onOpenImageViewer(dayAdapter: JarListDayAdapter, list: ArrayList<ImageViewerData>, adapter: BaseQuickAdapter<Media, *>, view: View, position: Int): Unit = with(dayAdapter) {
            ImageViewerBuilder(
                context,
                ImageViewerLoader(),
                ImageViewerDataProvider(
                    ImageViewerData(
                        position.toLong(),
                        adapter.getItem(position)?.url ?: "",
                        true,
                        false
                    ), list
                ),
                SimpleTransformer()
            ).apply {
                // Supplies a plain ImageViewerDialogFragment as the dialog the viewer is shown in.
                factory = object : ImageViewerDialogFragment.Factory() {
                    override fun build() = ImageViewerDialogFragment()
                }
                viewerCallback = ClickBackCustomizer(
                    context,
                    2131363660,
                    true
                )
            }.show()
        }
    }
}
