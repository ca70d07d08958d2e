/*
 * Shows the given JarType entries as a vertical list in a bottom sheet, and gives the adapter the
 * `choose` value before the list arrives. Tapping a row passes its JarType to saveCallback. The
 * sheet closes only when that callback returns true, so the caller decides whether a pick is
 * accepted. list, choose and saveCallback are constructor values read in initViews, so they must
 * be supplied when the sheet is built.
 */
package cn.telviria.mt.ui.pop

import androidx.recyclerview.widget.LinearLayoutManager

import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base_view.R
import cn.telviria.mt.bean.JarType
import cn.telviria.mt.databinding.DialogBottomJarTypeBinding
import cn.telviria.mt.ui.adapter.JarTypeAdapter
import cn.telviria.mt.vm.JarVm

import kotlin.reflect.KClass
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import cn.telviria.mt.ui.activity.ViewClickDispatcher

/**
 *@Description 罐子布局类型选张
 */
class JarTypeBottomSheet(
    val list: List<JarType> = listOf(),
    val choose: Int = -1,
    val saveCallback: (JarType) -> Boolean = { false },
) : BaseVmBottomDialogFragment<DialogBottomJarTypeBinding, JarVm>() {
    override val closeOnRestore = true
    lateinit var adapter: JarTypeAdapter

    companion object {
        const val TYPE_INTRO = 0
        const val TYPE_ADD = 1
        const val TYPE_SELECT = 2

        /**
         * Looks the row up through the sheet's own adapter rather than quickAdapter. If getItem
         * yields null, nothing happens.
         */
        @JvmStatic
        fun onTypeItemClick(f: JarTypeBottomSheet, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            val item = adapter.getItem(position)
            item?.also {
                // A false return keeps the sheet open, so the caller can reject the tapped type
                // and the user can pick again.
                if (saveCallback.invoke(it)) {
                    dismiss()
                }
            }
        }

        /**
         * Only dismisses the sheet. It takes the sheet as a parameter because it lives in the
         * companion object.
         */
        @JvmStatic
        fun closeSheet(f: JarTypeBottomSheet, view: View): Unit = with(f) {
            dismiss()
        }
    }

    override fun initViewModel(): KClass<JarVm> {
        return JarVm::class
    }

    override val percent: Int
        get() = 100

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog_Mt_Z1
    }

    override fun initViews() {
        bd.apply {
            rv.layoutManager = LinearLayoutManager(requireContext())
            // The adapter is lateinit and only created here, so onTypeItemClick must not run
            // before initViews.
            adapter = JarTypeAdapter()
            // choose is set before submitList so that rows bound from the list already see it.
            adapter.choose = choose
            rv.adapter = adapter
            // Forwards to the static onTypeItemClick and passes this sheet explicitly, since the
            // companion has no instance of its own.
            adapter.setOnItemClickListener { quickAdapter, view, position -> onTypeItemClick(this@JarTypeBottomSheet, quickAdapter, view, position) }
            adapter.submitList(list)

            btnClose.setOnClickListener(ViewClickDispatcher(this@JarTypeBottomSheet, 19))
        }
    }

    override fun initObservers() {
        super.initObservers()
    }

    override fun initData() {

    }

    override fun initBinding(): DialogBottomJarTypeBinding {
        return DialogBottomJarTypeBinding.inflate(layoutInflater)
    }
}
