/*
 * Bottom sheet with three room-card actions: cancel, share and save. The host passes sendBlock to
 * receive an integer code. Clicks are wired through RoomCardShareClickListener instances tagged by
 * index. The companion handlers take the sheet explicitly and use with(f) to reach its members.
 */
package cn.telviria.mt.ui.pop

import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base_view.R
import cn.telviria.mt.databinding.DialogBottomRoomCardShareBinding
import cn.telviria.mt.vm.StoryPlayVm
import android.view.View

class RoomCardShareBottomSheet(
    val sendBlock: (Int) -> (Unit) = {}
) : BaseVmBottomDialogFragment<DialogBottomRoomCardShareBinding, StoryPlayVm>() {
    override val closeOnRestore = true

    override val matchPercent = false

    override fun initData() {
    }


    override fun initViews() {
        bd.tvCancel.setOnClickListener(RoomCardShareClickListener(this, 0))
        // 1 = share, 2 = save
        bd.ivShare.setOnClickListener(RoomCardShareClickListener(this, 1))
        bd.ivSave.setOnClickListener(RoomCardShareClickListener(this, 2))
    }

    override fun initViewModel() = StoryPlayVm::class

    override fun initBinding() = DialogBottomRoomCardShareBinding.inflate(layoutInflater)

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog_Mt
    }

    companion object {
        @JvmStatic
        fun onFirstOptionClick(f: RoomCardShareBottomSheet, view: View): Unit = with(f) {
            dismiss()
        }

        @JvmStatic
        fun onSecondOptionClick(f: RoomCardShareBottomSheet, view: View): Unit = with(f) {
            sendBlock.invoke(1)
        }

        @JvmStatic
        fun onThirdOptionClick(f: RoomCardShareBottomSheet, view: View): Unit = with(f) {
            sendBlock.invoke(2)
        }
    }
}
