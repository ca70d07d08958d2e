/*
 * Shows the current user's own attitude entries in a pull-to-refresh, load-more list, and lets
 * each entry be deleted through a bottom list dialog. The fragment reads its ID argument, builds
 * the list and its empty view, then asks the shared StatementSquareVm for the first page. The view
 * model's list and delete-result LiveData feed back into the companion functions, which update the
 * adapter and stop the refresh or load-more indicator. The companion functions take the fragment
 * as receiver, so they rely on the binding, adapter and vm being set up first.
 */
package cn.telviria.mt.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.ui.view.EmptyView
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.databinding.FragmentAttitudePlazaListBinding
import cn.telviria.mt.ui.adapter.AttitudeMineAdapter
import cn.telviria.mt.vm.StatementSquareVm
import com.zalranor.detective.utils.AlertUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import kotlin.reflect.KClass
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.telviria.mt.ui.activity.ItemChildClickListener
import cn.telviria.mt.bean.AttitudeQuestionItem

/**
 *@description 个人态度
 */
class AttitudeMinePagerFragment :
    BaseVmFragment<FragmentAttitudePlazaListBinding, StatementSquareVm>() {
    /**
     * Set in initParams from the ID argument, and 0 when the argument is missing.
     */
    var attitudeId: Int = 0

    /**
     * Assigned in initViews. The list, delete and click handlers all use it, so they must not run
     * before initViews.
     */
    lateinit var adapter: AttitudeMineAdapter

    override fun initViewModel(): KClass<StatementSquareVm> {
        return StatementSquareVm::class
    }

    override fun initBinding(): FragmentAttitudePlazaListBinding {
        return FragmentAttitudePlazaListBinding.inflate(layoutInflater)
    }

    override fun initParams() {
        super.initParams()
        // requireArguments throws if the fragment was created without an arguments bundle.
        attitudeId = requireArguments().getInt(ID, 0)
    }

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        // Separate listener objects are used for load-more and for refresh, each built around this
        // fragment.
        bd.refreshLayout.setOnLoadMoreListener(AttitudeMinePagerRefreshListener(this))
        bd.refreshLayout.setOnRefreshListener(AttitudeMinePagerRefreshListener(this))

        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = AttitudeMineAdapter()
        // The empty view appears only after isStateViewEnable is switched on in onListChanged.
        adapter.stateView = EmptyView(requireContext()).apply {
            show(R.drawable.zanwubiaotai, "无态度，不个性")
        }

        bd.rv.adapter = adapter
        // Only taps on the iv_action child view of a row open the options dialog.
        adapter.addOnItemChildClickListener(cn.telviria.mt.R.id.iv_action, ItemChildClickListener(this, 2)::onItemClick)
    }

    override fun initData() {
        super.initData()
        // Refresh and load-more pass the same argument 1, so every request targets the same list.
        vm.initList(1)
    }

    override fun initObservers() {
        super.initObservers()
        // Both observers use the same callback class and differ only by the 0/1 argument.
        vm.list.observe(viewLifecycleOwner, AttitudeMinePagerCallback(this, 0)::invoke)
        vm.mAttitudeDelete.observe(viewLifecycleOwner, AttitudeMinePagerCallback(this, 1)::invoke)
    }

    private fun moreClick(position: Int) {
        // getItem yields null for an out-of-range position, so a stale click does nothing.
        adapter.getItem(position)?.let { item ->
            val list = mutableListOf<BottomListSelectBean>()
            list.add(BottomListSelectBean("删除", false, item.id))
            AlertUtils.showListDialog(requireActivity(), "", list,
                object : OnBottomSelectListener {
                    override fun onSelect(positionInner: Int, action: BottomListSelectBean) {
                        // The dialog holds a single entry, so index 0 is the delete option.
                        if (positionInner == 0) {
                            //删除
                            vm.deleteAttitude(item.id.toString(), position)
                        }
                    }
                })
        }
    }

    companion object {
        const val ID = "id"

        @JvmStatic
        fun handleLoadMore(f: AttitudeMinePagerFragment, layout: RefreshLayout): Unit = with(f) {
            vm.loadMore(1)
        }

        @JvmStatic
        fun handleRefresh(f: AttitudeMinePagerFragment, layout: RefreshLayout): Unit = with(f) {
            vm.initList(1)
        }

        @JvmStatic
        fun onItemChildClick(f: AttitudeMinePagerFragment, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            moreClick(position)
        }

        @JvmStatic
        fun onListChanged(f: AttitudeMinePagerFragment, change: ListChange<AttitudeQuestionItem>): Any = with(f) {
            when (change) {
                is ListChange.Init -> {
                    // A full reload ends the refresh spinner and replaces all items.
                    bd.refreshLayout.finishRefresh()
                    adapter.submitList(change.result)
                }
                is ListChange.Append -> {
                    // An appended page ends the load-more spinner and adds its items to the end of
                    // the list.
                    bd.refreshLayout.finishLoadMore()
                    adapter.addAll(change.result)
                }
                else -> {}
            }
            if (adapter.items.isEmpty()) {
                // The empty view is only ever enabled here and is never disabled again.
                adapter.isStateViewEnable = true
            }
            Unit
        }

        @JvmStatic
        fun onAttitudeDeleted(f: AttitudeMinePagerFragment, result: Result<Int>): Any = with(f) {
            when (result) {
                is Result.Success -> {
                    val index = result.result
                    // A negative index, such as -1, leaves the list unchanged.
                    if (index >= 0) {
                        adapter.removeAt(index)
                    }
                }
                is Result.Failure -> {}
            }
            Unit
        }
    }
}
