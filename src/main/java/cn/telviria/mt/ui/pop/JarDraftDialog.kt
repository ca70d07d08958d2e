/*
 * A confirm dialog whose title and two button labels come from the constructor. onCancelClick
 * reports false and onConfirmClick reports true through callback. Neither handler dismisses the
 * dialog itself.
 */
package cn.telviria.mt.ui.pop

import cn.telviria.mt.base.page.BaseDialogFragment
import cn.telviria.mt.databinding.DialogJarDraftBinding
import android.view.View

class JarDraftDialog(
    val mainText: String = "",
    val subText: String = "",
    val titleText: String = "",
    val callback: (isConfirmed: Boolean) -> Unit = {}
) : BaseDialogFragment<DialogJarDraftBinding>() {
    override val closeOnRestore = true

    override fun initBinding() =
        DialogJarDraftBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        bd.btnConfirm.text = mainText
        bd.btnDrop.text = subText
        bd.tvTitle.text = titleText
        bd.btnDrop.setOnClickListener(JarDraftDialogClickListener(this, 0))
        bd.btnConfirm.setOnClickListener(JarDraftDialogClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onCancelClick(f: JarDraftDialog, view: View): Unit = with(f) {
            callback(false)
        }

        @JvmStatic
        fun onConfirmClick(f: JarDraftDialog, view: View): Unit = with(f) {
            callback(true)
        }
    }
}
