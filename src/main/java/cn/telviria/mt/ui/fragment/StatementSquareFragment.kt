/*
 * Shows a refreshable, pageable list of AttitudeQuestionItem entries for one tab, driven by
 * StatementSquareVm. The tab index read in initParams is handed to the adapter and to every
 * initList and loadMore call, so it has to be set before initViews and before any load. Refresh
 * and load-more requests become view-model calls, and onListChanged applies each ListChange to the
 * adapter and stops the matching refresh-layout animation. The list is requested again in every
 * onResume, so it reloads each time the fragment comes back to the foreground.
 */
package cn.telviria.mt.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.ui.view.EmptyView
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base_view.R
import cn.telviria.mt.databinding.FragmentStatementSquarePagerBinding
import cn.telviria.mt.ui.adapter.StatementSquareAdapter
import cn.telviria.mt.vm.StatementSquareVm
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.reflect.KClass
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.bean.AttitudeQuestionItem

class StatementSquareFragment : BaseVmFragment<FragmentStatementSquarePagerBinding,StatementSquareVm>() {
    companion object{
        const val TAB_POSITION = "tab_position"

        @JvmStatic
        fun onLoadMore(f: StatementSquareFragment, refreshLayout: RefreshLayout) = with(f) {
            vm.loadMore(tabPosition)
        }

        @JvmStatic
        fun onRefresh(f: StatementSquareFragment, refreshLayout: RefreshLayout) = with(f) {
            vm.initList(tabPosition)
        }

        @JvmStatic
        fun onListChanged(f: StatementSquareFragment, change: ListChange<AttitudeQuestionItem>): Unit = with(f) {
            // Init replaces the whole adapter list and ends the pull-to-refresh animation, while
            // Append adds a page at the end and ends the load-more footer.
            when (change) {
                is ListChange.Init -> {
                    bd.refreshLayout.finishRefresh()

                    adapter.submitList(change.result)
                }
                is ListChange.Append -> {
                    bd.refreshLayout.finishLoadMore()
                    adapter.addAll(change.result)
                }
                is ListChange.Delete -> TODO()
                is ListChange.Add -> TODO()
                is ListChange.Update -> TODO()
            }

            // The empty state view is switched on only once a change leaves the adapter with no
            // items, and nothing here switches it back off.
            if (adapter.items.isEmpty()){
                adapter.isStateViewEnable = true
            }
        }
    }
    /**
     * Assigned in initViews, so onListChanged must not run before then or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: StatementSquareAdapter

    var tabPosition = 0
    override fun initParams() {
        super.initParams()
        // requireArguments throws if the fragment has no arguments bundle, and a bundle without
        // the key gives tab 0.
        tabPosition = requireArguments().getInt(TAB_POSITION,0)
    }

    override fun initObservers() {
        super.initObservers()
        // Bound to the view lifecycle, so updates stop when the view is destroyed and start again
        // with the next view.
        vm.list.observe(viewLifecycleOwner, ResultDispatcher(this, 27)::invoke)
    }

    override fun initViewModel(): KClass<StatementSquareVm> {
        return StatementSquareVm::class
    }

    override fun initBinding(): FragmentStatementSquarePagerBinding {
        return FragmentStatementSquarePagerBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()

        bd.refreshLayout.apply {
            setRefreshFooter(ClassicsFooter(requireContext()))
            // Load-more and refresh each get their own listener instance, and both hold this
            // fragment.
            setOnLoadMoreListener(StatementSquareListener(this@StatementSquareFragment))
            setOnRefreshListener(StatementSquareListener(this@StatementSquareFragment))
        }
        bd.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Built after initParams, so the adapter gets the real tab index instead of the default 0.
        adapter = StatementSquareAdapter(tabPosition)
        adapter.stateView = EmptyView(requireContext()).apply {
            if (tabPosition == 0){
                show(R.drawable.zanwuguanzhu,"暂无数据\n稍后再重试一下")
            }else {
                show(R.drawable.zanwuguanzhu,"暂无数据\n稍后再重试一下")
            }

        }
        bd.rv.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // This also runs the first load, because nothing else in this fragment calls initList
        // before a refresh.
        vm.initList(tabPosition)
    }


}
