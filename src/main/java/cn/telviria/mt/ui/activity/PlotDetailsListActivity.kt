/*
 * Shows a paged list of the user's plot records in a pull-to-refresh RecyclerView and lets the
 * user open or delete each record through StoryPlayVm. Refresh, load-more and row taps ask the
 * view model for data. Its LiveData results come back through the static companion handlers, which
 * update listAdapter or show a dialog. A delete keeps the tapped position so that a successful
 * result can remove that same row. listAdapter is lateinit and only assigned in initViews, so
 * every handler that touches it needs initViews to have run first.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.DeletePlotRequest
import cn.telviria.mt.base.bean.PlotDetails
import cn.telviria.mt.base.bean.PlotRecord
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.page.BaseDialogFragment
import cn.telviria.mt.base.ui.view.EmptyView
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.databinding.ActivityDiamondDetailsListBinding
import cn.telviria.mt.databinding.DialogMyRoomCardBinding
import cn.telviria.mt.ui.adapter.PlotDetailsListAdapter
import cn.telviria.mt.ui.pop.MyRoomCardDialog
import cn.telviria.mt.vm.StoryPlayVm
import com.zalranor.detective.utils.AlertUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.reflect.KClass

/**
 * 剧情记录
 */
class PlotDetailsListActivity : BaseVmActivity<ActivityDiamondDetailsListBinding, StoryPlayVm>() {

    companion object {

        /**
         * Starts the screen with no extras, because the list is loaded from the view model.
         */
        fun startMe(context: Context) {
            context.startActivity(Intent(context, PlotDetailsListActivity::class.java))
        }

        /**
         * Reloads from the first page, and the result arrives in onListChange as ListChange.Init.
         */
        @JvmStatic
        fun onRefresh(activity: PlotDetailsListActivity, layout: RefreshLayout) = activity.vm.initPlotRecordList()

        /**
         * Requests the next page, and the result arrives in onListChange as ListChange.Append.
         */
        @JvmStatic
        fun onLoadMore(activity: PlotDetailsListActivity, layout: RefreshLayout) = activity.vm.loadMorePlotRecordList()

        /**
         * Asks for the tapped record's details by its id, and the reply is shown by
         * onShowRoomCard.
         */
        @JvmStatic
        fun onItemClick(activity: PlotDetailsListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            activity.vm.getPlotDetails(activity.listAdapter.getItem(position)?.id.toString())

        /**
         * Passes the row position on so that a later delete can remove this exact row.
         */
        @JvmStatic
        fun onItemMoreClick(activity: PlotDetailsListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            activity.moreClick(position)

        @JvmStatic
        fun onListChange(activity: PlotDetailsListActivity, change: ListChange<PlotRecord>): Any = with(activity) {
            // Init replaces the whole list and Append adds rows at the end, and each branch stops
            // its own refresh or load-more animation.
            when (change) {
                is ListChange.Init -> {
                    bd.refreshLayout.finishRefresh()
                    listAdapter.submitList(change.result)
                }

                is ListChange.Append -> {
                    bd.refreshLayout.finishLoadMore()
                    listAdapter.addAll(change.result)
                }

                else -> {
                    TODO()
                }
            }
            // This handler only ever turns the empty state view on, and it does so only when no
            // rows remain.
            if (listAdapter.items.isEmpty()) {
                listAdapter.isStateViewEnable = true
            }
            // The function is declared to return Any, so Unit is returned explicitly.
            Unit
        }

        @JvmStatic
        fun onDeleteResult(activity: PlotDetailsListActivity, deleteResult: Result<Int>): Any {
            // The Int is used as an adapter index, since moreClick hands the tapped position to
            // vm.deletePlot; for example, deleting row 2 removes index 2. On failure the list
            // stays as it is.
            if (deleteResult is Result.Success) {
                activity.listAdapter.removeAt(deleteResult.result)

            }
            return Unit
        }

        @JvmStatic
        fun onShowRoomCard(activity: PlotDetailsListActivity, result: Result<PlotDetails>): Any {
            if (result is Result.Success) {
                // The dialog is built from the loaded details and shown under a fixed fragment
                // tag.
                val disoverInfoDialog: BaseDialogFragment<DialogMyRoomCardBinding> = MyRoomCardDialog(result.result)
                disoverInfoDialog.show(activity.supportFragmentManager, "MyRoomCardDialog")
            }
            return Unit
        }

    }

    /**
     * This is assigned in initViews and read by the companion handlers.
     */
    lateinit var listAdapter: PlotDetailsListAdapter

    override val titleRes: Int
        get() = R.string.title_plot_record

    override val isShowNavBackBar: Boolean = true

    /** The title bar's right view opens the full records: the rooms I opened, and my plots. */
    override val showRightMoreIv: Boolean = true

    override fun rightMoreClick() = DeploymentRecordActivity.startMe(this)

    override fun initBinding(): ActivityDiamondDetailsListBinding {
        return ActivityDiamondDetailsListBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): KClass<StoryPlayVm> {
        return StoryPlayVm::class
    }

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.apply {
            // The footer is set so that load-more has a visible indicator.
            setRefreshFooter(ClassicsFooter(this@PlotDetailsListActivity))
            // Refresh and load-more each get their own instance of the same listener class.
            setOnRefreshListener(PlotDetailsRefreshListener(this@PlotDetailsListActivity))
            setOnLoadMoreListener(PlotDetailsRefreshListener(this@PlotDetailsListActivity))
        }
        bd.rv.layoutManager = LinearLayoutManager(this)
        listAdapter = PlotDetailsListAdapter()

        // The empty view stays hidden until onListChange enables the state view.
        listAdapter.stateView = EmptyView(this).apply {
            show(cn.telviria.mt.base_view.R.drawable.zanwuguanzhu, "什么都没有")
        }
        bd.rv.adapter = listAdapter
        // Taps on the iv_more child go to the more-click path instead of the row-click path.
        listAdapter.addOnItemChildClickListener(
            R.id.iv_more, ItemChildClickListener(this, 1)::onItemClick
        )
        listAdapter.setOnItemClickListener(PlotDetailsRefreshListener(this)::onClick)
    }

    override fun initObservers() {
        super.initObservers()
        // Each source is observed with this activity as owner, so updates stop once the activity
        // is destroyed.
        vm.plotRecord.observe(this, PlotDetailsCallback(this, 0)::invoke)
        vm.deletePlot.observe(this, PlotDetailsCallback(this, 1)::invoke)
        vm.plotDetails.observe(this, PlotDetailsCallback(this, 2)::invoke)
    }

    override fun initData() {
        super.initData()
        // Makes the first load, which arrives as ListChange.Init.
        vm.initPlotRecordList()
    }

    /**
     * Opens a one-entry bottom list that carries the record id. The position is captured when the
     * dialog opens, and choosing index 0, the only entry, sends the delete request with that
     * position.
     */
    private fun moreClick(position: Int) {
        val item = listAdapter.getItem(position)
        if (item != null) {
            val list = ArrayList<BottomListSelectBean>()
            list.add(BottomListSelectBean("删除", false, item.id))
            AlertUtils.showListDialog(this, "", list, object : OnBottomSelectListener {
                override fun onSelect(positionInner: Int, action: BottomListSelectBean) {
                    if (positionInner == 0) {
                        val request = DeletePlotRequest(action.id)
                        vm.deletePlot(request, position)
                    }
                }
            })
        }
    }

}
