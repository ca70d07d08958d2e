/*
 * Renders plaza attitude groups. Each row shows a title, a participant count and the group's child
 * items, which are inflated straight into the row's ll container. Each child is bound by handing
 * it to the shared attitudeInPlazaAdapter through bindView.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.bean.AttitudeGroupInPlaza
import cn.telviria.mt.databinding.ItemAttitudeGroupBinding
import cn.telviria.mt.databinding.ItemAttitudeInPlazaBinding

import com.chad.library.adapter4.BaseQuickAdapter

class AttitudeGroupAdapter : BaseQuickAdapter<AttitudeGroupInPlaza, AttitudeGroupAdapter.VH>() {
    val attitudeInPlazaAdapter = AttitudeInPlazaAdapter()

    override fun onBindViewHolder(holder: VH, position: Int, item: AttitudeGroupInPlaza?) {
        holder.bd.run {
            tvTitle.text = item?.title ?: ""
            // A null item or a null join_cnt shows 0 before the suffix.
            tvSubTitle.text = "${item?.join_cnt ?: 0}人参与"

            ll.run {
                // A recycled holder still holds the previous group's children, so they are cleared
                // first. Without this, child rows would pile up on every rebind.
                removeAllViews()
                item?.also { gi ->
                    gi.items?.forEachIndexed { index, ip ->
                        val bindItem =
                            ItemAttitudeInPlazaBinding.inflate(LayoutInflater.from(this@AttitudeGroupAdapter.context), ll, true)
                        attitudeInPlazaAdapter.bindView(bindItem, index, ip)
                    }
                }
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val bd: ItemAttitudeGroupBinding = ItemAttitudeGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)
}
