/*
 * Binds reward entries into rows, each with an image loaded through GlideUtils and a quantity
 * label. The adapter holds no state beyond its items.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.NotifierOfficialReward
import cn.telviria.mt.databinding.ItemNotifierRewardBinding
import com.chad.library.adapter4.BaseQuickAdapter

class NotifierRewardAdapter : BaseQuickAdapter<NotifierOfficialReward, NotifierRewardAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: NotifierOfficialReward?
    ) = with(holder.bd) {
        // A null item returns early, so the recycled row keeps its previous image and count.
        item ?: return@with
        GlideUtils.loadImg(iv, item.image)
        // The count gets an x prefix, so cnt 5 shows as x5.
        tvCnt.text = "x${item.cnt}"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = VH(parent)

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    class VH(
        parent: ViewGroup,
        val bd: ItemNotifierRewardBinding = ItemNotifierRewardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(bd.root)

}
