/*
 * An attach popup whose content is the root of a ViewBinding of type VB. addInnerContent adds that
 * root to attachPopupContainer and exposes the binding as bd; if ReflectUtil returns null, nothing
 * is added and reading bd throws.
 */
package cn.telviria.mt.base_view.dialog.migrate

import android.content.Context
import androidx.viewbinding.ViewBinding
import cn.telviria.mt.base_view.util.ReflectUtil
import com.lxj.xpopup.core.AttachPopupView

open class BaseBindingAttachPop<VB : ViewBinding> : AttachPopupView {
    private var _binding: VB? = null
    lateinit var bd: VB

    constructor(context: Context) : super(context)

    override fun addInnerContent() {
        _binding = ReflectUtil.inflateWithGeneric(this, this, 0)
        _binding?.let {
            bd = it
            attachPopupContainer.addView(bd.root)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
