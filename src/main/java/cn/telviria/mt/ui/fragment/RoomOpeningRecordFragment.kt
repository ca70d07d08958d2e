/*
 * Shows room opening records in a three-column grid, with pull-to-refresh and paging, backed by
 * StoryPlayVm. A page load replaces or extends the adapter's rows and then shows or hides the
 * layout's empty view. Reopen and close results patch, in place, the one row whose room_id
 * matches. Tapping a row sends a refresh request or an expire request, depending on its status. As
 * in PlotRecordFragment, each companion function takes the fragment as its first argument and runs
 * with it as receiver, and the handlers that touch adapter need initViews to have run.
 */
package cn.telviria.mt.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cn.telviria.mt.base.bean.RefreshPlotRequest
import cn.telviria.mt.base.bean.RoomExpireRequest
import cn.telviria.mt.base.bean.RoomOpenRecord
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.GridItemDecoration
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.databinding.FragmentDeploymentRecordPagerBinding
import cn.telviria.mt.ui.adapter.RoomOpenRecordListAdapter
import cn.telviria.mt.vm.StoryPlayVm
import com.scwang.smart.refresh.footer.ClassicsFooter
import kotlin.reflect.KClass
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class RoomOpeningRecordFragment :
    BaseVmFragment<FragmentDeploymentRecordPagerBinding, StoryPlayVm>() {

    /**
     * Set in initViews; the reopen and close handlers change its items in place instead of
     * replacing them.
     */
    lateinit var adapter: RoomOpenRecordListAdapter

    override fun initData() {
        super.initData()
        vm.initRoomOpenRecordList()
    }

    override fun initObservers() {
        super.initObservers()
        // One observer for each view-model stream, each built with its own index (0, 1 or 2). All
        // three are tied to the view's lifecycle.
        vm.roomOpenRecord.observe(viewLifecycleOwner, RoomOpeningRecordCallback(this, 0)::invoke)
        vm.roomReopen.observe(viewLifecycleOwner, RoomOpeningRecordCallback(this, 1)::invoke)
        vm.roomClose.observe(viewLifecycleOwner, RoomOpeningRecordCallback(this, 2)::invoke)
    }

    override fun initViewModel(): KClass<StoryPlayVm> {
        return StoryPlayVm::class
    }

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        bd.refreshLayout.setOnRefreshListener(RoomOpeningRecordListener(this))
        bd.refreshLayout.setOnLoadMoreListener(RoomOpeningRecordListener(this))

        bd.rv.layoutManager = GridLayoutManager(requireContext(), 3)
        // toInt drops any fraction of the converted spacing, so 27.5 becomes 27.
        val space = 10.dp
        // The layout manager and the decoration are both given 3 columns, so change them together.
        bd.rv.addItemDecoration(GridItemDecoration(3, space.toInt()))

        adapter = RoomOpenRecordListAdapter()
        bd.rv.adapter = adapter
        adapter.setOnItemClickListener(RoomOpeningRecordListener(this)::onClick)

        // Unlike PlotRecordFragment, this fragment uses the layout's own empty view, and
        // onRecordListChanged shows or hides it after every change.
        val emptyView = bd.emptyView
        emptyView.show(R.drawable.zanwuguanzhu, "暂无数据\n稍后再重试一下")
        bd.rv.adapter = adapter
    }

    override fun initBinding(): FragmentDeploymentRecordPagerBinding {
        return FragmentDeploymentRecordPagerBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onRecordListChanged(f: RoomOpeningRecordFragment, listChange: ListChange<RoomOpenRecord>): Any = with(f) {
            when (listChange) {
                is ListChange.Init -> {
                    bd.refreshLayout.finishRefresh()
                    // submitList replaces all rows, so a refresh drops any pages appended before
                    // it.
                    adapter.submitList(listChange.result)
                }
                is ListChange.Append -> {
                    bd.refreshLayout.finishLoadMore()
                    adapter.addAll(listChange.result)
                }
                is ListChange.Delete -> TODO()
                is ListChange.Add -> TODO()
                is ListChange.Update -> TODO()
            }
            // Checked after every change. An Init with an empty list shows the empty view, while
            // an empty Append page on a non-empty list keeps it hidden.
            if (adapter.items.isEmpty()) bd.emptyView.visibilityOf(true)
            else bd.emptyView.visibilityOf(false)
            Unit
        }

        @JvmStatic
        fun onRoomReopened(f: RoomOpeningRecordFragment, result: Result<*>): Any = with(f) {
            when (result) {
                is Result.Success -> {
                    // This finds the row whose room_id matches the reopened record, copies its
                    // fields in place and redraws only that index. return@with stops after the
                    // first match. If no row matches, nothing changes.
                    adapter.items.forEachIndexed { index, roomOpenRecord ->
                        if (roomOpenRecord.room_id == (result.result as RoomOpenRecord).room_id) {
                            // room_id is the match key, so this assignment writes back an equal
                            // value; the other five fields take the incoming record's values.
                            roomOpenRecord.room_id =
                                (result.result as RoomOpenRecord).room_id
                            roomOpenRecord.status =
                                (result.result as RoomOpenRecord).status
                            roomOpenRecord.image =
                                (result.result as RoomOpenRecord).image
                            roomOpenRecord.name =
                                (result.result as RoomOpenRecord).name
                            roomOpenRecord.anonymity =
                                (result.result as RoomOpenRecord).anonymity
                            roomOpenRecord.strength =
                                (result.result as RoomOpenRecord).strength
                            // Redraws only the patched cell, not the whole grid.
                            adapter.notifyItemChanged(index)
                            return@with Unit
                        }
                    }
                }
                is Result.Failure -> Unit
            }
            // Reached after a Failure or when no row's room_id matched; in both cases the grid is
            // unchanged.
            Unit
        }

        @JvmStatic
        fun onRoomClosed(f: RoomOpeningRecordFragment, result: Result<*>): Any = with(f) {
            when (result) {
                is Result.Success -> {
                    // Same patch as onRoomReopened: the first row with a matching room_id takes
                    // the closed record's fields, only that index is redrawn, and return@with ends
                    // the scan. A success holding anything but a RoomOpenRecord throws
                    // ClassCastException at the cast.
                    adapter.items.forEachIndexed { index, roomOpenRecord ->
                        if (roomOpenRecord.room_id == (result.result as RoomOpenRecord).room_id) {
                            roomOpenRecord.room_id =
                                (result.result as RoomOpenRecord).room_id
                            roomOpenRecord.status =
                                (result.result as RoomOpenRecord).status
                            roomOpenRecord.image =
                                (result.result as RoomOpenRecord).image
                            roomOpenRecord.name =
                                (result.result as RoomOpenRecord).name
                            roomOpenRecord.anonymity =
                                (result.result as RoomOpenRecord).anonymity
                            roomOpenRecord.strength =
                                (result.result as RoomOpenRecord).strength
                            adapter.notifyItemChanged(index)
                            return@with Unit
                        }
                    }
                }
                is Result.Failure -> Unit
            }
            Unit
        }

        @JvmStatic
        fun onRefresh(f: RoomOpeningRecordFragment, layout: RefreshLayout): Unit = with(f) {
            // Reloads from the first page, and the Init change that follows ends the refresh and
            // replaces the rows.
            vm.initRoomOpenRecordList()
        }

        @JvmStatic
        fun onLoadMore(f: RoomOpeningRecordFragment, layout: RefreshLayout): Unit = with(f) {
            // The Append change that follows ends the load-more and adds the page's rows.
            vm.loadMoreRoomOpenRecordList()
        }

        @JvmStatic
        fun onItemClick(f: RoomOpeningRecordFragment, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            // Indexes items directly, so a position with no row throws IndexOutOfBoundsException.
            // For any status other than 1, listOfNotNull sends an empty image list when image is
            // null and a one-element list otherwise.
            val item = adapter.items[position]
            // A tap ends an open room (roomClose) and opens an expired one (status 1) again
            // (roomReopen); the observers above redraw its row.
            if (item.status == 1) vm.refreshPlot(RefreshPlotRequest(item.room_id))
            else vm.expirePlot(RoomExpireRequest(item.anonymity, listOfNotNull(item.image), item.name, item.room_id, item.status, item.strength))
        }
    }
}
