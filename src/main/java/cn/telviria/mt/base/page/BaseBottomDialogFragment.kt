/*
 * A bottom-sheet dialog fragment base: onCreate calls initParams, and onCreateDialog binds the
 * layout, puts its root in the sheet and keeps the sheet's BottomSheetBehavior. onCreateView binds
 * again, calls initViews and returns bd.root, and onViewCreated then calls initData and
 * initObservers. onStart optionally sets the sheet to a percentage of the window height and always
 * expands it. dismiss always goes through dismissAllowingStateLoss, and show first removes this
 * fragment from the manager.
 */
package cn.telviria.mt.base.page

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import cn.telviria.mt.base_view.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var bd: VB

    open val matchPercent: Boolean = true
    /**
     * Share of the window height, in percent, used when matchPercent is true.
     */
    open val percent = 95
    /**
     * True where the caller hands the dialog its data or callbacks through the constructor: an
     * instance that the fragment manager re-creates (after a rotation or a process restore) is
     * built through the constructor's defaults, holds none of them, and so closes at once, before
     * any view is built.
     */
    open val closeOnRestore = false
    /**
     * Assigned in onCreateDialog, which the fragment runs before onStart reads it.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    /**
     * 初始化试图
     */
    open fun initViews() {}

    open fun initParams() {}

    open fun initData() {}

    open fun initObservers() {}

    abstract fun initBinding(): VB

    /**
     * 设置视图绑定
     */
    fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) {
        bd = initBinding()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog_Mt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismissal is only scheduled here, and initParams still runs for the restored instance.
        if (savedInstanceState != null && closeOnRestore) dismissAllowingStateLoss()
        initParams()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupViewBinding(inflater, container)
        initViews()
        return bd.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val layoutInflater = LayoutInflater.from(context)
        setupViewBinding(layoutInflater, null)
        bottomSheetDialog.setContentView(bd.root)
        //获取底部弹窗布局的容器
        val parent = bd.root.parent as View
        behavior = BottomSheetBehavior.from(parent)
        // With collapsing skipped, the sheet moves between expanded and hidden only.
        behavior.skipCollapsed = true
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObservers()
    }

    override fun onStart() {
        super.onStart()
        if (matchPercent) {
            val context = requireContext()
            // The dialog here is the one built in onCreateDialog, so the cast holds.
            setupRatio(context, dialog as BottomSheetDialog, percent)
        }
        //初始大小，展开
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    fun setupRatio(
        context: Context,
        bottomSheetDialog: BottomSheetDialog,
        percetage: Int
    ) {
        // 底部弹窗容器的资源 id
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        // The new height is written back through layoutParams so the sheet container relayouts at
        // that size.
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getBottomSheetDialogDefaultHeight(context, percetage)
        layoutParams.height = windowHeight
        bottomSheet.layoutParams = layoutParams
    }

    //Dialog 的高度
    private fun getBottomSheetDialogDefaultHeight(
        context: Context,
        percentage: Int
    ): Int {
        // The multiplication happens before the division, so integer math keeps precision: 2340 px
        // at 95 gives 222300 / 100 = 2223.
        return getWindowHeight(context) * percentage / 100
    }

    //获取屏幕的高度
    private fun getWindowHeight(context: Context): Int {
        // The context must be an Activity, or the cast below throws ClassCastException.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun dismiss() {
        // Skips the state check, so dismissing after onSaveInstanceState does not throw.
        dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this instance first lets the same object be shown again through the same
            // manager.
            val ft = manager.beginTransaction()
            ft.remove(this)
            ft.commit()
            super.show(manager, tag)
        } catch (e: Exception) {

        }

    }
}
