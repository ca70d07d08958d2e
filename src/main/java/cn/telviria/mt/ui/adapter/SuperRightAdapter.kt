/*
 * Lists VIP rights, each row showing either a toggle switch or a more arrow, and ties the switch
 * to VipManager's global super setting. On bind, the switch is enabled and turned on only for VIP
 * users. Tapping it sets isClickSwitch and opens the VIP dialog, while a state change writes
 * superOpen and reports the row's item to callback. onRootClick handles root taps and skips one
 * dialog when the flag shows the tap came from the switch.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.view.IOSSwitchView
import cn.telviria.mt.bean.VipRight
import cn.telviria.mt.databinding.ItemSuperBinding

import com.chad.library.adapter4.BaseQuickAdapter
import cn.telviria.mt.ui.activity.ViewClickDispatcher

class SuperRightAdapter(val callback: ((VipRight) -> Unit)? = null) :
    BaseQuickAdapter<VipRight, SuperRightAdapter.VH>() {

    /**
     * A single adapter-wide flag shared by all rows, set by a switch tap and cleared by the next
     * onRootClick.
     */
    private var isClickSwitch = false

    class VH(
        parent: ViewGroup,
        val binding: ItemSuperBinding = ItemSuperBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: VipRight?) {
        holder.binding.apply {
            item?.apply {
                GlideUtils.loadImg(iv, icon)
                tvTitle.text = title
                tvSubTitle.text = description
                // A switch appears only when the right has both a non-null setting_value and a
                // non-empty setting_key; anything else shows ivMore.
                if (setting_value != null && !setting_key.isNullOrEmpty()) {
                    ivMore.visibility = View.GONE
                    switchSuper.visibility = View.VISIBLE
                } else {
                    ivMore.visibility = View.VISIBLE
                    switchSuper.visibility = View.GONE
                }
                switchSuper.isEnabled = VipManager.isVip()
                switchSuper.setOn(VipManager.superOpen && VipManager.isVip())
                // The listener is replaced on every bind, so it captures the item currently bound
                // to this holder.
                switchSuper.setOnSwitchStateChangeListener(object :
                    IOSSwitchView.OnSwitchStateChangeListener {
                    override fun onClickListener() {
                        super.onClickListener()
                        isClickSwitch = true
                        VipManager.showDialog()
                    }

                    override fun onStateSwitched(isOn: Boolean) {
                        VipManager.superOpen = isOn
                        callback?.invoke(item!!)
                    }
                })
                root.setOnClickListener(ViewClickDispatcher(this@SuperRightAdapter, 9))
            }
        }
    }

    companion object {
        @JvmStatic
        fun onRootClick(adapter: SuperRightAdapter, view: View): Unit = with(adapter) {
            // 点击开关时触发的根布局点击不再弹窗
            if (isClickSwitch) {
                isClickSwitch = false
                return@with
            }
            VipManager.showDialog()
        }
    }
}
