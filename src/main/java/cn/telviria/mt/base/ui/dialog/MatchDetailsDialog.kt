/*
 * Shows a dialog whose only content is the text passed to the constructor; IcebreakerBottomSheet
 * fills it with a tapped sense's detail.
 */
package cn.telviria.mt.base.ui.dialog

import android.view.ViewGroup

import cn.telviria.mt.base.databinding.DialogMatchDetailsBinding
import cn.telviria.mt.base.page.BaseDialogFragment

/**
 * 契合度详情
 */
class MatchDetailsDialog(val content: String = ""):BaseDialogFragment<DialogMatchDetailsBinding>() {
    override val closeOnRestore = true

    override fun initViews() {
        super.initViews()
        bd.tvContent.text = content
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, once the dialog window exists: full width, with the height
        // fitted to the text.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        isCancelable = true
    }

    override fun initBinding(): DialogMatchDetailsBinding {
        return DialogMatchDetailsBinding.inflate(layoutInflater)
    }
}
