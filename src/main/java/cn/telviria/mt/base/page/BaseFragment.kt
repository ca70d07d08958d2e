/*
 * Fragment base that builds its view from a ViewBinding returned by initBinding and calls its
 * hooks in lifecycle order: initParams in onCreate, initViews once the binding exists in
 * onCreateView, then initData and initObservers in onViewCreated. It installs a window-insets
 * listener on the view from windowInsetsRoot. When registerEventbus is set, it registers with the
 * default EventBus while the view exists. applyWindowInsets turns system-bar insets into padding
 * under the two padding flags, then hands the insets on to insetsBlock.
 */
package cn.telviria.mt.base.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.click.TabConfigCallback
import org.greenrobot.eventbus.EventBus

/**
 * baseFragment 基类，提供基本的基类初始化等内容
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Assigned in onCreateView, so reading it in onCreate or initParams throws because the
     * property is not yet initialized.
     */
    lateinit var bd: VB
    open val statusPadding = false
    open val navigationPadding = false
    open val registerEventbus = false
    /**
     * Receives the insets after padding is set; its return value becomes the result, and when null
     * the insets pass through unchanged.
     */
    var insetsBlock: OnApplyWindowInsetsListener? = null


    open fun initParams() {}

    open fun initViews() {}

    open fun initData() {}

    open fun initObservers() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupViewBinding(inflater, container)
        // Runs after the binding exists, so an override of windowInsetsRoot may return any view
        // inside bd.
        ViewCompat.setOnApplyWindowInsetsListener(windowInsetsRoot(), TabConfigCallback(this, 2))
        // Registration comes before initViews and is undone in onDestroyView, so each created view
        // pairs one register with one unregister.
        if (registerEventbus) {
            EventBus.getDefault().register(this)
        }
        initViews()
        return bd.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (registerEventbus) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObservers()
    }

    fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) {
        bd = initBinding()
    }

    /**
     * 覆写此方法，指定进行沉浸式处理的根视图
     */
    open fun windowInsetsRoot(): View {
        return bd.root
    }

    abstract fun initBinding(): VB

    companion object {
        @JvmStatic
        fun applyWindowInsets(fragment: BaseFragment<*>, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val windowInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            // With bars left 0, top 63, right 0, bottom 126, statusPadding true and
            // navigationPadding false, the padding is (0, 63, 0, 0); left and right are always
            // applied.
            val b = if (fragment.navigationPadding) windowInsets.bottom else 0
            val t = if (fragment.statusPadding) windowInsets.top else 0
            v.setPadding(windowInsets.left, t, windowInsets.right, b)
            return fragment.insetsBlock?.onApplyWindowInsets(v, insets) ?: insets
        }
    }
}
