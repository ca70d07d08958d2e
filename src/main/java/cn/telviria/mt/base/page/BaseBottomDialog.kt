/*
 * A bottom-sheet dialog base whose onCreate inflates the subclass binding through initBinding,
 * installs its root as content and then calls initViews. As a result, bd and the views are usable
 * only from onCreate onward.
 */
package cn.telviria.mt.base.page

import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomDialog<VB : ViewBinding>(context: Context) :
    BottomSheetDialog(context) {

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
