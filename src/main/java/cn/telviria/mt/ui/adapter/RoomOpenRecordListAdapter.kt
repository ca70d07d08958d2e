/*
 * Lists room open records, each with a title, a strength tag ending in a degree sign, a cover
 * image and a status label. Anonymous records (anonymity 1) show a marker and a blurred cover at
 * 0.3 alpha; other records show the plain rounded cover. After the fields are bound, a
 * BindingLayoutListener is registered on the title's view tree. alignTitleGravity picks the
 * title's gravity from its rendered line count.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.RoomOpenRecord
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.databinding.ItemRoomOpenRecordBinding
import com.chad.library.adapter4.BaseQuickAdapter

class RoomOpenRecordListAdapter : BaseQuickAdapter<RoomOpenRecord, RoomOpenRecordListAdapter.VH>() {

    class VH(parent: ViewGroup, val bd: ItemRoomOpenRecordBinding = ItemRoomOpenRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(bd.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: RoomOpenRecord?) {
        val bd = holder.bd
        if (item != null) {
            bd.tvTitle.text = item.name
            bd.tvTag.text = "${item.strength}°"
            if (item.anonymity == 1) {
                bd.ivNiming.visibilityOf(true)
                // The corner radius is 12 dp converted to pixels and truncated to Int, the same
                // radius the non-anonymous branch uses.
                GlideUtils.loadCornerBlurImg(bd.ivCover, item.image, 12.dp.toInt(), 20, 1)
                bd.ivCover.alpha = 0.3f
            } else {
                bd.ivNiming.visibilityOf(false)
                GlideUtils.loadCornerImg(bd.ivCover, item.image, 12.dp.toInt())
                // Alpha has to be reset to 1 because a recycled view may still hold 0.3 from an
                // anonymous record.
                bd.ivCover.alpha = 1.0f
            }
            // status 状态(1=过期)
            if (item.status == 1) {
                bd.tvStatus.text = "已过期"
                bd.tvStatus.setTextColor(Color.parseColor("#6E7480"))
            } else {
                bd.tvStatus.text = "正在入住"
                bd.tvStatus.setTextColor(Color.parseColor("#DBFF66"))
            }
        }
        bd.tvTitle.viewTreeObserver.addOnGlobalLayoutListener(BindingLayoutListener(bd, 0))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    companion object {
        @JvmStatic
        fun alignTitleGravity(binding: ItemRoomOpenRecordBinding) {
            // lineCount reflects the text only after layout, and before that it reads 0, which
            // centers the title. A title that wraps to two or more lines is start-aligned; a
            // one-line title is centered.
            if (binding.tvTitle.lineCount > 1) {
                binding.tvTitle.gravity = Gravity.START
            } else {
                binding.tvTitle.gravity = Gravity.CENTER
            }
        }
    }
}
