/*
 * Shows the user's own jar entries as a list with three row kinds: month headers, normal entries
 * and an empty row. The init block registers a listener per kind, and each listener sends binding
 * to the matching onBindViewHolder method. A normal entry binds its text and a time label from the
 * date formatters fields. It also gets its own horizontal image strip, a tinted SVG type icon and
 * a lock icon. Tapping an image in the strip can open the companion's onItemClick, which shows the
 * full list of that entry's images in a viewer dialog.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.Media
import cn.telviria.mt.base.ext.parseToDate
import cn.telviria.mt.base.ext.toColorSafe
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerData
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerDataProvider
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerLoader
import cn.telviria.mt.base.ui.view.imageviewer.SimpleTransformer
import cn.telviria.mt.base.ui.view.ninegrid.ClickBackCustomizer
import cn.telviria.mt.bean.JarItemMineUI
import cn.telviria.mt.databinding.ItemJarListMineBinding
import cn.telviria.mt.databinding.ItemJarListMineEmptyBinding
import cn.telviria.mt.databinding.ItemJarListMineMonthBinding
import cn.telviria.mt.manager.JarManager
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.dispatch.MultiTypeDispatcher
import cn.telviria.mt.ui.activity.DispatchingActionListener

/**
 * Multi-type adapter whose row kind comes from each JarItemMineUI's type field, matched against
 * the TYPE_ constants.
 */
class JarListMineAdapter : BaseMultiItemAdapter<JarItemMineUI>() {
    companion object {
        /**
         * These values must match what JarItemMineUI.type holds, since addItemType registers the
         * listeners under them.
         */
        const val TYPE_Empty = 1
        const val TYPE_Normal = 2
        const val TYPE_Month = 3
        @JvmStatic
        fun getItemType(position: Int, list: List<JarItemMineUI>): Int {
            // Throws IndexOutOfBoundsException if position is outside list.
            return list[position].type
        }

        //点击图
        @JvmStatic
        fun onItemClick(
            adapter: JarListMineAdapter,
            dataAll: ArrayList<ImageViewerData>,
            baseAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The cast throws ClassCastException if the inner adapter's item is not a Media. A
            // null item gives an empty URL.
            val data = baseAdapter.getItem(position) as Media?
            val data_tmp = ImageViewerData(
                position.toLong(), data?.url ?: "", true, false
            )

            // The viewer pages through dataAll starting from data_tmp. The factory builds a plain
            // ImageViewerDialogFragment.
            ImageViewerBuilder(
                adapter.context, ImageViewerLoader(),
                ImageViewerDataProvider(data_tmp, dataAll), SimpleTransformer()
            ).also { builder ->
                builder.factory = object : ImageViewerDialogFragment.Factory() {
                    override fun build(): ImageViewerDialogFragment =
                        ImageViewerDialogFragment()
                }
                builder.viewerCallback = ClickBackCustomizer(adapter.context, R.id.gridRootLayout, true)
            }.show()
        }
    }

    val mdFormat = SimpleDateFormat("MM月dd日")
    val ymdFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * today, todayStr and yesterdayStr are computed once, when the adapter is constructed, and are
     * not refreshed later.
     */
    val today = Calendar.getInstance().time
    var todayStr = ymdFormat.format(today)
    var yesterdayStr = with(Calendar.getInstance()) {
        // On the first day of a month, Calendar rolls back to the last day of the previous month,
        // so the yyyy-MM-dd string stays valid.
        add(Calendar.DAY_OF_MONTH, -1)
        ymdFormat.format(time)
    }

    init {
        addItemType(TYPE_Month,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<JarItemMineUI, VHMonth> {

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VHMonth {
                    return VHMonth(parent)
                }

                override fun onBind(holder: VHMonth, position: Int, item: JarItemMineUI?) {
                    onBindViewHolderMonth(holder, position, item)
                }
            })
            ?.addItemType(TYPE_Empty,
        object : BaseMultiItemAdapter.OnMultiItemAdapterListener<JarItemMineUI, VHEmpty> {

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VHEmpty {
                return VHEmpty(parent)
            }

            override fun onBind(holder: VHEmpty, position: Int, item: JarItemMineUI?) {
                onBindViewHolderEmpty(holder, position, item)
            }
        })
            ?.addItemType(TYPE_Normal,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<JarItemMineUI, VH> {

                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
                        return VH(parent)
                    }

                    override fun onBind(holder: VH, position: Int, item: JarItemMineUI?) {
                        onBindViewHolder(holder, position, item)
                    }
                })
            ?.onItemViewType(MultiTypeDispatcher(10)::onItemViewType)
    }

    fun numberToChineseMonth(month: Int): String {
        // require throws IllegalArgumentException for any month outside 1..12. For example, 3 maps
        // to index 2, which is "三月".
        require(month in 1..12) { "月份必须在1-12之间" }
        val months = arrayOf(
            "一月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "十一月", "十二月"
        )
        return months[month - 1]
    }

    private fun onBindViewHolderMonth(holder: VHMonth, position: Int, item: JarItemMineUI?) {
        item ?: return
        // A null month falls back to 1. A month outside 1..12 makes numberToChineseMonth throw.
        holder.bd.tv.text = numberToChineseMonth(item.month?.toInt() ?: 1).toString()

    }

    fun onBindViewHolder(holder: VH, position: Int, item: JarItemMineUI?) {
        item ?: return
        // On an early return, a recycled holder keeps whatever it showed before.
        item.item ?: return

        holder.bd.tvContent.setText(item.item?.content ?: "")


        item.item?.created_at?.apply {
            // No label is set unless parseToDate returns non-null. The today and yesterday checks
            // are plain prefix matches of the raw string against yyyy-MM-dd. Any other parsed date
            // is shown in the MM月dd日 form.
            parseToDate()?.let {
                if (startsWith(todayStr)) {
                    holder.bd.tvTime.text = "今天"
                } else if (startsWith(yesterdayStr)) {
                    holder.bd.tvTime.text = "昨天"
                } else {
                    holder.bd.tvTime.text = mdFormat.format(it)
                }
            }
        }
        // A new horizontal LinearLayoutManager is attached on every bind.
        holder.bd.itemJarRv.apply {
            layoutManager = LinearLayoutManager(
                this@JarListMineAdapter.context,
                RecyclerView.HORIZONTAL,
                false
            )

        }
        // A fresh image adapter and image list are built on every bind, so no entry's images leak
        // into a recycled row.
        val adapter = JarListAdapter.ItemJarImgAdapter()
        holder.bd.itemJarRv.adapter = adapter

        val dataAll = java.util.ArrayList<ImageViewerData>()
        // Each ImageViewerData id is the image's index, and a missing url becomes an empty string.
        item.item?.media?.forEachIndexed { index, url ->
            dataAll.add(ImageViewerData(index.toLong(), url.url ?: "", true, false))
        }
        //设置点击图片，查看图片
        adapter.setOnItemClickListener(DispatchingActionListener(5, this@JarListMineAdapter, dataAll)::onClick)

        adapter.submitList(item.item?.media)
        // Clearing first cancels any icon load still pending from the row this holder showed
        // before.
        Glide.with(context).clear(holder.bd.itemMineTypeIv)
        // jarType is null when the type is missing or the lookup returns nothing. In that case an
        // empty Uri is loaded.
        val jarType = item?.item?.type?.let { JarManager.getTypeById(it) }
        val svg = GlideToVectorYou
            .init()
            .with(context)
            .withListener(object : GlideToVectorYouListener {
                override fun onLoadFailed() {

                }

                // Once the SVG is ready, the whole icon layer is tinted with type_color using
                // SRC_ATOP, which recolors only the drawn pixels.
                override fun onResourceReady() {
                    val paint = Paint()
                    paint.colorFilter =
                        PorterDuffColorFilter(
                            (item?.item?.type_color ?: "").toColorSafe(),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    holder.bd.itemMineTypeIv.setLayerPaint(paint)
                }
            })
        svg
            .load(
                Uri.parse(jarType?.icon ?: ""),
                holder?.bd?.itemMineTypeIv
            )

        // The lock icon shows only when visible_range equals 2 and is hidden for every other
        // value.
        holder.bd.ivLock.visibilityOf(item?.item?.visible_range == 2)

    }

    /**
     * The empty row binds nothing, so its layout is shown as inflated.
     */
    fun onBindViewHolderEmpty(holder: VHEmpty, position: Int, item: JarItemMineUI?) {


    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself.
     */
    class VHMonth(
        parent: ViewGroup, val bd: ItemJarListMineMonthBinding =
            ItemJarListMineMonthBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    ) :
        RecyclerView.ViewHolder(bd.root)

    class VHEmpty(
        parent: ViewGroup, val bd: ItemJarListMineEmptyBinding =
            ItemJarListMineEmptyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    ) :
        RecyclerView.ViewHolder(bd.root)

    class VH(
        parent: ViewGroup, val bd: ItemJarListMineBinding =
            ItemJarListMineBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    ) :
        RecyclerView.ViewHolder(bd.root)


}
