package cn.telviria.mt.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import cn.telviria.mt.base_view.R

/**
 * 透明背景的fragment弹窗
 */
abstract class BaseDialogFragment<VB : ViewBinding> : AppCompatDialogFragment() {

    lateinit var bd: VB

    /**
     * True where the caller hands the dialog its data or callbacks through the constructor: an
     * instance that the fragment manager re-creates (after a rotation or a process restore) is
     * built through the constructor's defaults, holds none of them, and so closes at once, before
     * any view is built.
     */
    open val closeOnRestore = false

    open fun initParams() {}

    open fun initViews() {}

    open fun initData() {}

    open fun initObservers() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && closeOnRestore) dismissAllowingStateLoss()
        // Runs in onCreate, before any view or binding exists, so overrides must not touch bd.
        initParams()
    }

    override fun getTheme(): Int {
        return R.style.TransparentBgDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setupViewBinding(inflater, container)
        // bd is set by now, so initViews can use the binding; initData and initObservers wait for
        // onViewCreated.
        initViews()
        return bd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObservers()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction: FragmentTransaction = manager.beginTransaction()
            // Removes any earlier add of this same instance before show() adds it again.
            transaction.remove(this)
            transaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    /**
     * 关闭时允许状态丢失
     */
    override fun dismiss() {
        // Every dismiss goes through the state-loss variant, so closing after the state is saved
        // does not throw.
        dismissAllowingStateLoss()
    }

    fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) {
        bd = initBinding()
    }

    abstract fun initBinding(): VB
}
