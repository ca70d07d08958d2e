package cn.telviria.mt.ui.pop

import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base_view.R
import cn.telviria.mt.databinding.DialogBottomRoomCardShareBinding
import cn.telviria.mt.vm.StoryPlayVm

/**
 * The sheet never dismisses itself after share or save; sendBlock gets the action code and decides
 * whether to close it.
 */
class RoomCardShareBottomSheet(
    val sendBlock: (Int) -> (Unit)
) : BaseVmBottomDialogFragment<DialogBottomRoomCardShareBinding, StoryPlayVm>() {

    override val matchPercent = false

    override fun initData() {
    }


    override fun initViews() {
        bd.tvCancel.setOnClickListener { dismiss() }
        // 1 = share, 2 = save
        bd.ivShare.setOnClickListener { sendBlock.invoke(1) }
        bd.ivSave.setOnClickListener { sendBlock.invoke(2) }
    }

    override fun initViewModel() = StoryPlayVm::class

    override fun initBinding() = DialogBottomRoomCardShareBinding.inflate(layoutInflater)

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog_Mt
    }
}
