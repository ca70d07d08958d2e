/*
 * Lists payment channels with three layouts. Types 0 and 1 use fixed layouts and bind only the
 * selection state, while type 2 loads an icon and a name from the item. Each row's view type comes
 * from a MultiTypeDispatcher, and selectIndex, read by all three binders, marks the single
 * selected row. Setting selectIndex does not redraw anything, so callers have to rebind the
 * affected rows to show the change.
 */
package cn.telviria.mt.base.adapter

import android.content.Context
import app.dispatch.MultiTypeDispatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.PayChannelInfoItem
import cn.telviria.mt.base.databinding.ItemPayChannelAliBinding
import cn.telviria.mt.base.databinding.ItemPayChannelBinding
import cn.telviria.mt.base.databinding.ItemPayChannelWxBinding
import cn.telviria.mt.base.util.GlideUtils
import com.chad.library.adapter4.BaseMultiItemAdapter

class PayChannelAdapter : BaseMultiItemAdapter<PayChannelInfoItem>() {
    /**
     * Defaults to 0, so the first row appears selected before any choice is made.
     */
    var selectIndex: Int = 0

    init {
        // Type lookup is delegated to the dispatcher's onItemViewType; a row gets a layout only
        // when the type it returns is one of the keys 0, 1 or 2 registered below.
        onItemViewType(MultiTypeDispatcher(5)::onItemViewType)
        addItemType(
            1,
            object : OnMultiItemAdapterListener<PayChannelInfoItem, VHWx> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                    VHWx(parent)

                override fun onBind(
                    holder: VHWx,
                    position: Int,
                    item: PayChannelInfoItem?,
                ) {
                    item ?: return
                    // Selection compares positions, not items, so after rows are inserted or
                    // removed above it the highlight follows the index rather than the channel.
                    holder.bd.cbAgreement.isSelected = selectIndex == position
                }

            })
        addItemType(
            0,
            object : OnMultiItemAdapterListener<PayChannelInfoItem, VHAli> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                    VHAli(parent)

                override fun onBind(
                    holder: VHAli,
                    position: Int,
                    item: PayChannelInfoItem?,
                ) {
                    item ?: return
                    holder.bd.cbAgreement.isSelected = selectIndex == position
                }

            })
        addItemType(2, object : OnMultiItemAdapterListener<PayChannelInfoItem, VH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

            override fun onBind(holder: VH, position: Int, item: PayChannelInfoItem?) {
                item ?: return
                // Only this layout reads the item's icon and name; the fixed layouts for types 0
                // and 1 ignore the item's contents except for null.
                GlideUtils.loadImg(
                    holder.bd.ivIcon,
                    item.icon
                )
                holder.bd.tvName.text = item.name
                holder.bd.cbAgreement.isSelected = selectIndex == position
            }

        })
    }

    class VH(
        parent: ViewGroup, val bd: ItemPayChannelBinding =
            ItemPayChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(bd.root)

    class VHAli(
        parent: ViewGroup, val bd: ItemPayChannelAliBinding =
            ItemPayChannelAliBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(bd.root)

    class VHWx(
        parent: ViewGroup, val bd: ItemPayChannelWxBinding =
            ItemPayChannelWxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(bd.root)

    companion object {
        @JvmStatic
        fun itemTypeAt(position: Int, list: List<PayChannelInfoItem>): Int = list[position].itemType
    }
}
