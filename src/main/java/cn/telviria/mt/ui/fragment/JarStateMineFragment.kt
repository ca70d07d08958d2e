/*
 * Shows one month of the user's jar activity as a seven-column grid of day cells with four summary
 * counters, and lets the user step between months and open a single day's list. The view model
 * produces each month label, starting with vm.init and then nextMonth or prevMonth, and the
 * fragment writes that label into tvDay. handleStateResult fills the counters and grid on success
 * and leaves the page as it is on failure.
 */
package cn.telviria.mt.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.JarStateResponseUI
import cn.telviria.mt.databinding.FragmentJarMineStateBinding
import cn.telviria.mt.ui.activity.JarDayListActivity
import cn.telviria.mt.ui.adapter.JarStateMineAdapter
import cn.telviria.mt.vm.JarStateVm
import kotlin.reflect.KClass
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.ui.dialog.DialogResultDispatcher
import app.ui.click.TabConfigCallback

class JarStateMineFragment : BaseVmFragment<FragmentJarMineStateBinding, JarStateVm>() {

    lateinit var adapter: JarStateMineAdapter
    
    override fun initData() {
        super.initData()
        // vm.init returns the label of the month to show first; the grid itself is filled later
        // through updatePage.
        val month = vm.init()
        bd.tvDay.text = month;
    }

    override fun initObservers() {
        super.initObservers()
        vm.jarMine.observe(viewLifecycleOwner, DialogResultDispatcher(15)::invoke)
        vm.listMine.observe(viewLifecycleOwner, ResultDispatcher(this, 24)::invoke)
    }

    override fun initParams() {
        super.initParams()
    }

    override fun initViews() {
        super.initViews()
        // Items fill the grid row by row in list order, seven cells to a row.
        bd.rv.layoutManager = GridLayoutManager(requireContext(), 7)
        adapter = JarStateMineAdapter()
        bd.rv.adapter = adapter
        adapter.setOnItemClickListener(TabConfigCallback(this, 26)::onClick)
        bd.ivRight.setOnClickListener(JarStateMineClickListener(this, 0))

        bd.ivLeft.setOnClickListener(JarStateMineClickListener(this, 1))
    }

    /**
     * Writes jar_cnt, days, like_cnt (shown in tvType) and words, then replaces the grid items;
     * handleStateResult calls it only on Success.
     */
    private fun updatePage(result: JarStateResponseUI) {
        bd.tvCnt.text = result.jar_cnt.toString()
        bd.tvDays.text = result.days.toString()
        bd.tvType.text = result.like_cnt.toString()
        bd.tvWord.text = result.words.toString()
        adapter.submitList(result.items)
    }

    override fun initViewModel(): KClass<JarStateVm> {
        return JarStateVm::class
    }

    override fun initBinding(): FragmentJarMineStateBinding {
        return FragmentJarMineStateBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun checkResult(it: Result<*>): Any {
            when (it) {
                is Result.Failure -> {

                }
                is Result.Success -> {

                }
            }
            return Unit
        }

        @JvmStatic
        fun handleStateResult(f: JarStateMineFragment, it: Result<JarStateResponseUI>): Unit = with(f) {
            when (it) {
                is Result.Failure -> {
                    // do nothing
                }
                is Result.Success -> {
                    updatePage(it.result)
                }
            }
        }

        @JvmStatic
        fun onDayItemClick(f: JarStateMineFragment, baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int): Unit = with(f) {
            val stateItemUI = adapter.items[i]
            val idx = stateItemUI.idx
            // Cells whose idx is null or empty do not respond to taps; any other cell passes its
            // idx to the day-list screen.
            if (!idx.isNullOrEmpty()) {
                JarDayListActivity.startMe(requireContext(), stateItemUI.idx)
            }
        }

        @JvmStatic
        fun onNextMonthClick(f: JarStateMineFragment, view: View): Unit = with(f) {
            // Only the month label is set here; the counters and grid change only when updatePage
            // runs.
            val month = vm.nextMonth()
            bd.tvDay.text = month
        }

        @JvmStatic
        fun onPrevMonthClick(f: JarStateMineFragment, view: View): Unit = with(f) {
            val month = vm.prevMonth()
            bd.tvDay.text = month
        }
    }
}
