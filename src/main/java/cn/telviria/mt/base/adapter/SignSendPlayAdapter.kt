/*
 * Shows play options, each with an icon, a name in its own text colour, and a highlighted border
 * when its type is in currentType. Selection is held by type rather than by position, so several
 * rows can be highlighted at once, and rows stay highlighted when they move.
 */
package cn.telviria.mt.base.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.databinding.ItemSignSendPlayBinding
import cn.telviria.mt.base_view.view.guide.bean.SignSendPlayBean
import com.chad.library.adapter4.BaseQuickAdapter

class SignSendPlayAdapter : BaseQuickAdapter<SignSendPlayBean, SignSendPlayAdapter.VH>() {

    class VH(parent: ViewGroup, val bd: ItemSignSendPlayBinding =
        ItemSignSendPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: SignSendPlayBean?) {
        val it = item ?: return
        /**
         * Both branches set a background, so a recycled row never keeps the border of its previous
         * item.
         */
        if (currentType.contains(it.type)) {
            holder.bd.itemPlayCl.setBackgroundResource(R.drawable.item_sign_bg_play_select_boder)
        } else {
            holder.bd.itemPlayCl.setBackgroundResource(R.drawable.item_sign_bg_play_boder)
        }
        GlideUtils.loadImg(holder.bd.itemSignPlayIv, it.icon)

        holder.bd.itemSignPlayTv.text = it.name
        /**
         * Color.parseColor throws IllegalArgumentException when the string cannot be parsed, such
         * as a missing or malformed hex value.
         */
        holder.bd.itemSignPlayTv.setTextColor(Color.parseColor(it.color))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    // 当前选中的玩法类型
    var currentType = ArrayList<Int>()

}
