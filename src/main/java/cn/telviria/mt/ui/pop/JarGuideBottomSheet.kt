/*
 * A bottom sheet that greets the user by nickname from AccountManager. Completing the drag on the
 * drag container counts as agreement: it dismisses the sheet and then fires agreeCallback.
 * Touching outside or onCloseClick also closes the sheet but never calls agreeCallback.
 */
package cn.telviria.mt.ui.pop

import android.os.Bundle
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base_view.R
import cn.telviria.mt.databinding.DialogBottomJarGuideBinding
import cn.telviria.mt.vm.InitInfoVm
import android.view.View
import cn.telviria.mt.ui.activity.ViewClickDispatcher

class JarGuideBottomSheet(
    /**
     * 用户同意后触发的回调
     */
    val agreeCallback: () -> Unit = {}
) : BaseVmBottomDialogFragment<DialogBottomJarGuideBinding, InitInfoVm>() {
    override val closeOnRestore = true

    override fun getTheme(): Int = R.style.BottomSheetDialog_Mt_Trans

    override fun initViewModel() = InitInfoVm::class

    override val matchPercent: Boolean
        get() = true
    override val percent: Int
        get() = 100

    override fun initBinding() = DialogBottomJarGuideBinding.inflate(layoutInflater)

    override fun initViews() {
        // dismiss runs before agreeCallback, so the callback runs after the sheet has started
        // closing.
        bd.dragContainer.onDragComplete = {
            dismiss()
            agreeCallback()
        }
        // Builds the greeting from the current nickname at view setup; a later nickname change
        // does not update it.
        bd.guideName.text = "hi,${AccountManager.nickname}"
        bd.jarGuideMainCl.setOnClickListener(ViewClickDispatcher(this, 18))
    }

    override fun initData() {
    }

    override fun initObservers() {
        super.initObservers()

    }

    // Touch outside and cancel stay on, but the sheet is neither hideable nor draggable, so the
    // sheet itself cannot be swiped down; closing comes from outside touches, onCloseClick or the
    // drag container.
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            behavior.isHideable = false
            behavior.isDraggable = false
            isCancelable = true
        }

    companion object {
        @JvmStatic
        fun onCloseClick(f: JarGuideBottomSheet, view: View): Unit = with(f) {
            dismiss()
        }
    }
}
