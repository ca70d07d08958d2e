/*
 * Shows the user's diamond wallet records in a paged list with pull-to-refresh and load-more.
 * handleRefresh and handleLoadMore call DiamondVm.initList and loadMore, and onListChanged applies
 * each ListChange to the adapter and ends the matching refresh or load-more indicator. initData
 * starts the first load, and an empty view is attached in advance and turned on once the list is
 * empty.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.WalletRecordBean
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.view.EmptyView
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.vm.DiamondVm
import cn.telviria.mt.databinding.ActivityDiamondDetailsListBinding
import cn.telviria.mt.ui.adapter.DiamondDetailsListAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DiamondDetailsListActivity : BaseVmActivity<ActivityDiamondDetailsListBinding, DiamondVm>() {
    companion object {
        fun startMe(context: Context) {
            context.startActivity(Intent(context, DiamondDetailsListActivity::class.java))
        }

        /**
         * Init replaces the whole list and ends the refresh indicator, while Append adds a page to
         * the end and ends the load-more indicator.
         */
        fun onListChanged(activity: DiamondDetailsListActivity, it: ListChange<WalletRecordBean>) {
            when (it) {
                is ListChange.Init -> {
                    activity.bd.refreshLayout.finishRefresh()
                    activity.listAdapter.submitList(it.result)
                }

                is ListChange.Append -> {
                    activity.bd.refreshLayout.finishLoadMore()
                    activity.listAdapter.addAll(it.result)
                }

                is ListChange.Add -> TODO()
                is ListChange.Delete -> TODO()
                is ListChange.Update -> TODO()
            }
            // Checked after either branch, so both an empty first page and an empty list after
            // appending turn on the empty state view.
            if (activity.listAdapter.items.isEmpty()) {
                activity.listAdapter.isStateViewEnable = true
            }
        }

        @JvmStatic
        fun handleRefresh(activity: DiamondDetailsListActivity, layout: RefreshLayout) = activity.vm.initList()

        @JvmStatic
        fun handleLoadMore(activity: DiamondDetailsListActivity, layout: RefreshLayout) = activity.vm.loadMore()
    }

    lateinit var listAdapter: DiamondDetailsListAdapter

    override fun initBinding() = ActivityDiamondDetailsListBinding.inflate(layoutInflater)

    override val isShowNavBackBar = true
    override val titleRes = R.string.title_diamond_details

    override fun initViewModel() = DiamondVm::class

    override fun initViews() {
        super.initViews()
        // A footer is set so that load-more has a visible indicator at the bottom of the list.
        bd.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Separate DiamondRefreshListener instances, each built with this activity, serve the
        // refresh gesture and the load-more gesture.
        bd.refreshLayout.setOnRefreshListener(DiamondRefreshListener(this))
        bd.refreshLayout.setOnLoadMoreListener(DiamondRefreshListener(this))

        bd.rv.layoutManager = LinearLayoutManager(this)
        listAdapter = DiamondDetailsListAdapter()
        // Prepared here but shown only when onListChanged enables the adapter's state view.
        val emptyView = EmptyView(this)
        emptyView.show(cn.telviria.mt.base_view.R.drawable.zanwudianzan, "什么都没有")
        listAdapter.stateView = emptyView
        bd.rv.adapter = listAdapter
    }

    override fun initData() {
        super.initData()
        // Starts the first page load, whose result arrives through the vm.list observer.
        vm.initList()
    }

    override fun initObservers() {
        super.initObservers()
        vm.list.observe(this, ResultDispatcher(this, 6)::invoke)
    }
}
