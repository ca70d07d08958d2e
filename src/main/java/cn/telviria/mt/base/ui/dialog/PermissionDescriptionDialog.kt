/*
 * Shows a cancelable dialog with a text and two buttons, built from a constructor text and a
 * callback. The agree path closes the dialog and then runs saveCallback, while refuse only closes
 * it.
 */
package cn.telviria.mt.base.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.telviria.mt.base.databinding.DialogPermissionDescriptionBinding
import cn.telviria.mt.base.page.BaseDialogFragment

class PermissionDescriptionDialog(val content: String = "", val saveCallback: () -> Unit = {}) :
    BaseDialogFragment<DialogPermissionDescriptionBinding>() {
    override val closeOnRestore = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog
        // Back press or an outside tap closes the dialog without running saveCallback, just like
        // refuse.
        isCancelable = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initViews() {
        super.initViews()
        bd.tvContent.text = content
        bd.tvRefuse.setOnClickListener(PermissionDescriptionClickListener(this, 0))
        bd.tvAgree.setOnClickListener(PermissionDescriptionClickListener(this, 1))
    }

    override fun initBinding(): DialogPermissionDescriptionBinding =
        DialogPermissionDescriptionBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun onRefuseClick(dialog: PermissionDescriptionDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onAgreeClick(dialog: PermissionDescriptionDialog, view: View) {
            // The dialog is dismissed first, so saveCallback runs while the dialog is already
            // closing.
            dialog.dismiss()
            dialog.saveCallback.invoke()
        }
    }
}
