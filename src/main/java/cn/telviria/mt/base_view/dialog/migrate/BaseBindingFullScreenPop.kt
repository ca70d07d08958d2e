/*
 * A full-screen popup whose content is the root of a ViewBinding of type VB. addInnerContent adds
 * it to fullPopupContainer and exposes it as bd, which stays unset if the binding is null.
 */
package cn.telviria.mt.base_view.dialog.migrate

import android.content.Context
import androidx.viewbinding.ViewBinding
import cn.telviria.mt.base_view.util.ReflectUtil
import com.lxj.xpopup.impl.FullScreenPopupView

open class BaseBindingFullScreenPop<VB : ViewBinding> : FullScreenPopupView {
    private var _binding: VB? = null
    lateinit var bd: VB

    constructor(context: Context) : super(context)

    override fun addInnerContent() {
        _binding = ReflectUtil.inflateWithGeneric(this, this, 0)
        _binding?.let {
            bd = it
            fullPopupContainer.addView(bd.root)
        }
    }
}
