/*
 * Shows a paged, pull-to-refresh list of plot records from StoryPlayVm and lets the user delete a
 * record from a bottom menu. initData and pull-to-refresh load the first page, load-more asks for
 * the next one, and the companion handlers end the matching spinner or remove a deleted row. Each
 * companion function takes the fragment as its first argument and runs with it as receiver, so
 * listener and dispatcher objects outside the class can reach its private members. adapter is
 * lateinit and set in initViews, so any handler that touches it needs initViews to have run first.
 */
package cn.telviria.mt.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.DeletePlotRequest
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.ui.view.EmptyView
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.databinding.FragmentDeploymentRecordPagerBinding
import cn.telviria.mt.ui.adapter.PlotRecordListAdapter
import cn.telviria.mt.vm.StoryPlayVm
import com.zalranor.detective.utils.AlertUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import kotlin.reflect.KClass
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.util.ListChange

class PlotRecordFragment :
    BaseVmFragment<FragmentDeploymentRecordPagerBinding, StoryPlayVm>() {

    /**
     * Reading this before initViews throws UninitializedPropertyAccessException;
     * onDeletePlotResult removes rows from it directly.
     */
    lateinit var adapter: PlotRecordListAdapter

    override fun initData() {
        super.initData()
        vm.initPlotRecordList()
    }

    override fun initObservers() {
        super.initObservers()
        // 列表数据变化在此不做处理，只结束刷新和加载更多
        vm.plotRecord.observe(viewLifecycleOwner, ResultDispatcher(this, 30)::invoke)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again if it is recreated.
        vm.deletePlot.observe(viewLifecycleOwner, ResultDispatcher(this, 26)::invoke)
    }

    override fun initViewModel(): KClass<StoryPlayVm> {
        return StoryPlayVm::class
    }

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        // Pull-to-refresh and load-more each get their own listener instance, and both are handed
        // the fragment.
        bd.refreshLayout.setOnRefreshListener(PlotRecordRefreshListener(this))
        bd.refreshLayout.setOnLoadMoreListener(PlotRecordRefreshListener(this))

        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = PlotRecordListAdapter()
        bd.rv.adapter = adapter
        // The three child views share one listener type, each built with its own index: 0 for
        // left_card, 1 for right_card and 2 for iv_more.
        adapter.addOnItemChildClickListener(R.id.left_card, PlotRecordItemChildClickListener(this, 0)::onItemClick)
        adapter.addOnItemChildClickListener(R.id.right_card, PlotRecordItemChildClickListener(this, 1)::onItemClick)
        adapter.addOnItemChildClickListener(R.id.iv_more, PlotRecordItemChildClickListener(this, 2)::onItemClick)

        val emptyView = EmptyView(requireContext())
        emptyView.show(cn.telviria.mt.base_view.R.drawable.zanwuguanzhu, "暂无数据\n稍后再重试一下")
        // The EmptyView becomes the adapter's state view, so the layout's own emptyView is hidden
        // below.
        adapter.stateView = emptyView

        bd.rv.adapter = adapter
        bd.emptyView.visibilityOf(false)
    }

    private fun showDeleteDialog(isMale: Boolean, position: Int) {
        val item = adapter.getItem(position)
    }

    // 弹出底部菜单，提供删除选项
    private fun moreClick(position: Int) {
        // getItem returns null when no row is at the position, for example after a removal, and
        // then no menu opens.
        val item = adapter.getItem(position) ?: return
        val data = arrayListOf<BottomListSelectBean>()
        // The menu has a single entry, which carries the record's id, so positionInner 0 is the
        // only index that means delete.
        data.add(BottomListSelectBean("删除", false, item.id))
        AlertUtils.showListDialog(requireActivity(), "", data, object : OnBottomSelectListener {
            override fun onSelect(positionInner: Int, action: BottomListSelectBean) {
                if (positionInner == 0) {
                    // The request carries the id from the chosen entry. position is the tapped
                    // row's adapter index, and onDeletePlotResult removes the row at the Int that
                    // a success result holds.
                    vm.deletePlot(DeletePlotRequest(action.id), position)
                }
            }
        })
    }

    override fun initBinding(): FragmentDeploymentRecordPagerBinding {
        return FragmentDeploymentRecordPagerBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onPlotRecordChange(f: PlotRecordFragment, change: ListChange<*>): Any = with(f) {
            // The pages hold PlotRecord rows, which this adapter (RandomStoryline rows) does not
            // take; a page's arrival ends the refresh or load-more that asked for it.
            when (change) {
                is ListChange.Init -> bd.refreshLayout.finishRefresh()
                is ListChange.Append -> bd.refreshLayout.finishLoadMore()
                else -> Unit
            }
            Unit
        }

        @JvmStatic
        fun onDeletePlotResult(f: PlotRecordFragment, result: Result<*>): Unit = with(f) {
            when (result) {
                is Result.Success -> {
                    // A success holding anything but an Int throws ClassCastException at the cast,
                    // and a Failure leaves the list as it is. For example, a success holding 2
                    // removes the third row and moves the later rows up by one.
                    adapter.removeAt(result.result as Int)
                }
                is Result.Failure -> Unit
            }
        }

        @JvmStatic
        fun handleRefresh(f: PlotRecordFragment, layout: RefreshLayout): Unit = with(f) {
            // Same call as initData, so a pull-to-refresh reloads from the first page, and the
            // Init change in onPlotRecordChange ends it.
            vm.initPlotRecordList()
        }

        @JvmStatic
        fun handleLoadMore(f: PlotRecordFragment, layout: RefreshLayout): Unit = with(f) {
            // The Append change that comes back ends the load-more in onPlotRecordChange.
            vm.loadMorePlotRecordList()
        }

        @JvmStatic
        fun onLeftCardClick(f: PlotRecordFragment, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            showDeleteDialog(true, position)
        }

        @JvmStatic
        fun onRightCardClick(f: PlotRecordFragment, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            showDeleteDialog(false, position)
        }

        @JvmStatic
        fun onMoreClick(f: PlotRecordFragment, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            moreClick(position)
        }
    }
}
