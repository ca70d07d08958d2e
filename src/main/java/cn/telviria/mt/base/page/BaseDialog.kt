/*
 * A plain dialog base styled with TransparentBgDialogTheme. Its onCreate inflates the subclass
 * binding via initBinding, sets the root as content and then calls initViews, so bd exists only
 * from onCreate onward.
 */
package cn.telviria.mt.base.page

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cn.telviria.mt.base_view.R

abstract class BaseDialog<VB : ViewBinding>(context: Context) : Dialog(
    context,
    R.style.TransparentBgDialogTheme
) {

    lateinit var bd: VB

    abstract fun initBinding(): VB

    /**
     * 初始化试图
     */
    open fun initViews() {}


    /**
     * 设置视图绑定
     */
    fun setupViewBinding() {
        bd = initBinding()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewBinding()
        setContentView(bd.root)
        initViews()
    }
}
