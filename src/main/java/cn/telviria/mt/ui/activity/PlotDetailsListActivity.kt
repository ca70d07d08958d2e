package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.DeletePlotRequest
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
import com.scwang.smart.refresh.footer.ClassicsFooter
import kotlin.reflect.KClass

/**
 * 剧情记录
 */
class PlotDetailsListActivity : BaseVmActivity<ActivityDiamondDetailsListBinding, StoryPlayVm>() {

    /**
     * Entry point; the screen takes no extras and loads its list itself in initData.
     */
    companion object {

        fun startMe(context: Context) {
            context.startActivity(Intent(context, PlotDetailsListActivity::class.java))
        }

    }

    lateinit var listAdapter: PlotDetailsListAdapter

    override val titleRes: Int
        get() = R.string.title_plot_record

    override val isShowNavBackBar: Boolean = true

    override fun initBinding(): ActivityDiamondDetailsListBinding {
        return ActivityDiamondDetailsListBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): KClass<StoryPlayVm> {
        return StoryPlayVm::class
    }

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.apply {
            setRefreshFooter(ClassicsFooter(this@PlotDetailsListActivity))
            // Pull-to-refresh reloads from the start while load-more appends; the plotRecord
            // observer ends whichever animation is running.
            setOnRefreshListener { vm.initPlotRecordList() }
            setOnLoadMoreListener { vm.loadMorePlotRecordList() }
        }
        bd.rv.layoutManager = LinearLayoutManager(this)
        listAdapter = PlotDetailsListAdapter()

        listAdapter.setStateView(EmptyView(this).apply {
            show(cn.telviria.mt.base_view.R.drawable.zanwuguanzhu, "什么都没有")
        })
        bd.rv.adapter = listAdapter
        listAdapter.addOnItemChildClickListener(
            R.id.iv_more
        ) { _, _, position -> moreClick(position) }
        // The tapped item's id is sent as a string; the details arrive later through plotDetails.
        listAdapter.setOnItemClickListener { adapter, _, position ->
            vm.getPlotDetails(adapter.getItem(position)?.id.toString())
        }
    }

    override fun initObservers() {
        super.initObservers()
        vm.plotRecord.observe(this) { change ->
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
            // The empty state view is only switched on here, once the list is empty after an Init
            // or Append.
            if (listAdapter.items.isEmpty()) {
                listAdapter.setStateViewEnable(true)
            }
        }
        vm.deletePlot.observe(this) { deleteResult ->
            if (deleteResult is Result.Success) {
                // The success value is used as the adapter position to remove.
                listAdapter.removeAt(deleteResult.result)

            }
        }
        vm.plotDetails.observe(this) { result ->
            if (result is Result.Success) {
                // Every successful details result opens a new dialog.
                val disoverInfoDialog: BaseDialogFragment<DialogMyRoomCardBinding> = MyRoomCardDialog(result.result)
                disoverInfoDialog.show(supportFragmentManager, "MyRoomCardDialog")
            }
        }
    }

    override fun initData() {
        super.initData()
        vm.initPlotRecordList()
    }

    private fun moreClick(position: Int) {
        val item = listAdapter.getItem(position)
        if (item != null) {
            val list = ArrayList<BottomListSelectBean>()
            // The item id rides on the menu entry so the selection callback can build the request
            // without looking the item up again.
            list.add(BottomListSelectBean("删除", false, item.id))
            AlertUtils.showBottomSelectDialog(this, "", list, object : OnBottomSelectListener {
                override fun onSelect(positionInner: Int, action: BottomListSelectBean) {
                    // Delete is the only entry, at index 0; the list position captured when the
                    // menu opened is passed along.
                    if (positionInner == 0) {
                        val request = DeletePlotRequest(action.id)
                        vm.deletePlot(request, position)
                    }
                }
            })
        }
    }

}
