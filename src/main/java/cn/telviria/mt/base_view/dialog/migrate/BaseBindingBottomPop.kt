/*
 * A bottom popup that fills bottomPopupContainer with the root of a ViewBinding of type VB,
 * reached through bd. It also offers a main-thread coroutine scope for its work.
 */
package cn.telviria.mt.base_view.dialog.migrate

import android.content.Context
import androidx.viewbinding.ViewBinding
import cn.telviria.mt.base_view.util.ReflectUtil
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BaseBindingBottomPop<VB : ViewBinding> : BottomPopupView {
    private var _binding: VB? = null
    lateinit var bd: VB

    /**
     * SupervisorJob keeps one failed child from cancelling the others. onDismiss cancels the whole
     * scope, so its coroutines end with the popup.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    constructor(context: Context) : super(context)

    override fun addInnerContent() {
        _binding = ReflectUtil.inflateWithGeneric(this, this, 0)
        _binding?.let {
            bd = it
            bottomPopupContainer.addView(bd.root)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        scope.cancel()
    }
}
