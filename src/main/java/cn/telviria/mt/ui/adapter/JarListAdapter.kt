/*
 * Turns jar records into list rows showing text, a collapsible content view, a like icon, a
 * relative time with a reply count, a horizontal strip of media thumbnails and a type icon tinted
 * with the item's type color. Each bind builds new click listeners and a fresh nested thumbnail
 * adapter for the row. Row-level events leave through the adapter's item-click listener and the
 * likeClick property, which the companion's onLikeClick forwards to. The nested ItemJarImgAdapter
 * loads rounded thumbnails, and onPreviewImage opens a picture preview over that adapter's items.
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
import cn.telviria.mt.base.ext.formatSince
import cn.telviria.mt.base.ext.parseToDate
import cn.telviria.mt.base.ext.toColorSafe
import cn.telviria.mt.base.ui.view.ninegrid.NineGridView
import cn.telviria.mt.base.ui.view.ninegrid.NineGridViewAdapter
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.NewPictureUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.bean.JarItem
import cn.telviria.mt.databinding.ItemJarItemImgBinding
import cn.telviria.mt.databinding.ItemJarListBinding
import cn.telviria.mt.manager.JarManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener
import app.ui.click.TabConfigCallback

class JarListAdapter : BaseQuickAdapter<JarItem, JarListAdapter.VH>() {

    /**
     * Receives the row position, the item and the row's root view. onLikeClick invokes it, and
     * nothing happens there while it is null.
     */
    var likeClick: ((Int, t: JarItem, View) -> Unit)? = null

    /**
     * Shows the grid only when media is non-empty. For exactly one media item it uses the sizeJar
     * size and a width/height ratio, so an 800x400 image gives 2.0.
     */
    private fun showImage(item: JarItem,media:NineGridView) {
        if(!item.media.isNullOrEmpty()){
            media.visibility = View.VISIBLE
            val list = getImagePath(item.media)
            val adapter =
                NineGridViewAdapter(
                    context,
                    list
                )
            media.adapter = adapter
            if(item.media.size == 1){
                media.singleImageSize = NineGridView.sizeJar
                var p = item.media[0]
                media.singleImageRatio =  (p.width*1f/p.height)
            }
        }else{
            media.visibility = View.GONE
        }
    }

    /**
     * Copies each media url in order, keeping nulls, so the result has the same size and order as
     * media.
     */
    fun getImagePath(
        media: List<Media>
    ): ArrayList<String?> {
        val imagePath: ArrayList<String?> = ArrayList()
        for (tweetBean in media) {
            imagePath.add(tweetBean.url)
        }
        return imagePath
    }



    override fun onBindViewHolder(holder: VH, position: Int, item: JarItem?) {
        // Nothing is bound for a null item.
        item?:return
        holder.bd.tvTitle.setText( item?.title?:"")
        holder.bd.tvContent.setContent( item?.content?:"")

        // Expand or contract taps on the content are reported as an item click at the position
        // captured during this bind.
        holder.bd.tvContent.expandOrContractClickListener  = object : ExpandableTextView.OnExpandOrContractClickListener {
            override fun onClick(type: StatusType) {
                getOnItemClickListener()?.onClick(this@JarListAdapter,holder.itemView,position)
            }
        }
        holder.bd.tvContent.needRealExpandOrContract  = false

        // Only an is_like of 1 selects the highlighted candle, and every other value shows the
        // default icon.
        if (item?.is_like == 1){
            holder.bd.itemCandy.setImageResource(R.drawable.item_candle_select)
        } else {
            holder.bd.itemCandy.setImageResource(R.drawable.candly_jar_icon)
        }

        // Hidden again on every bind so a recycled row never shows it.
        holder.bd.itemCandyPag.visibility = View.GONE
        holder.bd.itemCandy.setOnClickListener(JarStatementClickListener(this, position, item, holder))

        // If created_at is missing or does not parse, tvTime keeps its previous text. With reply =
        // 3 it reads "<since>   3条留言", and with 0 only the relative time is shown.
        val inputCalendar = item?.created_at?.parseToDate()
        inputCalendar?.let {
            holder.bd.tvTime.text = if(item.reply >0) "${it.formatSince()}   ${item.reply}条留言" else "${it.formatSince()}"
        }

        // The layout manager and thumbnail adapter are rebuilt on every bind, and thumbnail taps
        // go to a TabConfigCallback that holds this adapter.
        holder.bd.itemJarRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val itemAdapter = ItemJarImgAdapter()
        holder.bd.itemJarRv.adapter = itemAdapter
        itemAdapter.setOnItemClickListener(TabConfigCallback(this, 24)::onClick)
        itemAdapter.submitList(item.media)

        // An unknown type gives an empty icon URL.
        val jarType = JarManager.getTypeById(item.type)
        val typeHeadUrl = jarType?.icon ?: ""
        val identify = item.identify
        // This second setText replaces the title set at the top of the bind with the nickname.
        holder.bd.tvTitle.setText(identify.nickname ?:"")
        // Once the icon is drawn, a layer paint with an SRC_ATOP color filter tints only the
        // icon's own pixels with type_color. A failed load leaves the view untinted.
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

    /**
     * The context parameter is unused, and the holder inflates from the parent's context instead.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the row itself.
     */
    class VH(parent: ViewGroup, val bd: ItemJarListBinding = ItemJarListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(bd.root)


    /**
     * Also used by JarListDayAdapter for its thumbnail strip.
     */
    class ItemJarImgAdapter : BaseQuickAdapter<Media, ItemJarImgAdapter.VH>() {

        override fun onBindViewHolder(holder: VH, position: Int, item: Media?) {
                // Corners are rounded by 11dp, and a null item passes a null url to the loader.
                GlideUtils.loadCornerImg(holder.bd.itemItemJarIv,item?.url,11.dp.toInt())
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        class VH(parent: ViewGroup, val bd: ItemJarItemImgBinding = ItemJarItemImgBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )) : RecyclerView.ViewHolder(bd.root)
    }

    companion object {
        /**
         * The view argument is ignored, and the row's root view is what likeClick receives.
         */
        @JvmStatic
        fun onLikeClick(adapter: JarListAdapter, position: Int, item: JarItem, holder: VH, view: View): Unit = with(adapter) {
            likeClick?.invoke(position, item, holder.itemView)
        }

        /**
         * Previews every item of the tapped thumbnail adapter, starting at the tapped position.
         */
        @JvmStatic
        fun onPreviewImage(jarAdapter: JarListAdapter, adapter: BaseQuickAdapter<Media, *>, view: View, position: Int): Unit = with(jarAdapter) {
            NewPictureUtils.previewImgDetailUrl(context, adapter.items, position)
        }
    }
}
