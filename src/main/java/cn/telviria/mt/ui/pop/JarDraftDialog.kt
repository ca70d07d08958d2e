package cn.telviria.mt.ui.pop

import cn.telviria.mt.base.page.BaseDialogFragment
import cn.telviria.mt.databinding.DialogJarDraftBinding

/**
 * Neither button dismisses the dialog. The callback gets true for confirm and false for drop, and
 * must close the dialog itself if needed.
 */
class JarDraftDialog(
    val mainText: String,
    val subText: String,
    val titleText: String,
    val callback: (isConfirmed: Boolean) -> Unit
) : BaseDialogFragment<DialogJarDraftBinding>() {

    override fun initBinding() =
        DialogJarDraftBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        bd.btnConfirm.text = mainText
        bd.btnDrop.text = subText
        bd.tvTitle.text = titleText
        bd.btnDrop.setOnClickListener {
            callback(false)
        }
        bd.btnConfirm.setOnClickListener {
            callback(true)
        }
    }
}
