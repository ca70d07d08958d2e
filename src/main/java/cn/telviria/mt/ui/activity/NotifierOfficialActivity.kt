/*
 * Shows a paged list of official notifications that the user can refresh or extend by loading more
 * pages. NotifierOfficialVm's list stream is observed in initObservers, and its changes reach
 * onListChanged, which fills the adapter. Refresh and load-more gestures call back into the view
 * model for the first page or the next one. The adapter is lateinit and set in initViews, so
 * handlers that read it need initViews to have run first.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.NotifierOfficial
import cn.telviria.mt.databinding.ActivityNotifierBinding
import cn.telviria.mt.ui.adapter.NotifierOfficialAdapter
import cn.telviria.mt.vm.NotifierOfficialVm
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.reflect.KClass

/**
 * 官方消息
 */
class NotifierOfficialActivity : BaseVmActivity<ActivityNotifierBinding, NotifierOfficialVm>() {


    override val isShowNavBackBar = true

    override fun initData() {
        super.initData()
        // Requests the list data when the screen starts, passing loadMore = true.
        vm.getList(loadMore = true)
    }

    override fun initObservers() {
        super.initObservers()
        vm.list.observe(this, ResultDispatcher(this, 11)::invoke)
    }

    override fun initViewModel(): KClass<NotifierOfficialVm> {
        return NotifierOfficialVm::class
    }

    lateinit var adapter: NotifierOfficialAdapter


    override fun initViews() {
        super.initViews()

        this.bd.refreshLayout.run {
            setRefreshFooter(ClassicsFooter(this@NotifierOfficialActivity))
            setOnRefreshListener(NotifierOfficialRefreshListener(this@NotifierOfficialActivity))
            setOnLoadMoreListener(NotifierOfficialRefreshListener(this@NotifierOfficialActivity))
        }


        bd.rv.layoutManager = LinearLayoutManager(this)
        adapter = NotifierOfficialAdapter()
        bd.rv.adapter = adapter
        this.adapter.setOnItemClickListener(NotifierOfficialRefreshListener(this)::onClick)
        this.adapter.addOnItemChildClickListener(R.id.llLike, ::onItemChildClick)
    }

    override fun initBinding(): ActivityNotifierBinding {
        return ActivityNotifierBinding.inflate(layoutInflater)
    }

    private fun onRefresh(layout: RefreshLayout) {
        // Reloads from the first page, and the result arrives later through vm.list.
        vm.initList()
    }

    private fun onLoadMore(layout: RefreshLayout) {
        // Requests the next page, and the result also arrives later through vm.list.
        vm.loadMore()
    }

    private fun onItemChildClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // The position indexes the adapter's current items at click time.
        val interaction = this.adapter.items[i]
        when (view.id) {
            R.id.llLike -> {

            }
        }
    }

    private fun onListChanged(change: ListChange<NotifierOfficial>) {
        when (change) {
            is ListChange.Init -> {
                // A fresh load replaces the list and stops the refresh spinner, and unlike the
                // Append branch it never calls setNoMoreData here.
                bd.refreshLayout.finishRefresh()
                adapter.submitList(change.result)
            }

            is ListChange.Append -> {
                bd.refreshLayout.finishLoadMore()
                adapter.addAll(change.result)
                // A page shorter than 20 items ends paging: 7 appended items turn off load-more,
                // while a full page of 20 keeps it on.
                if (change.result.size < 20) {
                    bd.refreshLayout.setNoMoreData(true)
                }
            }

            is ListChange.Delete -> TODO()
            is ListChange.Add -> TODO()
            is ListChange.Update -> TODO()
        }
    }


    companion object {
        /**
         * Hands the launch to ViewModelUtils with this class as the target screen.
         */
        fun startMe(context: Context) {
            ViewModelUtils.startActivityWithIntent(
                context,
                "context",
                context,
                NotifierOfficialActivity::class.java
            )
        }

        /**
         * Static wrappers let code outside the class call the private handlers on a given
         * activity.
         */
        @JvmStatic
        fun onRefresh(activity: NotifierOfficialActivity, layout: RefreshLayout) = activity.onRefresh(layout)

        @JvmStatic
        fun onLoadMore(activity: NotifierOfficialActivity, layout: RefreshLayout) = activity.onLoadMore(layout)

        @JvmStatic
        fun onItemClick(activity: NotifierOfficialActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) =
            activity.onItemChildClick(adapter, view, i)

        fun onListChanged(activity: NotifierOfficialActivity, change: ListChange<NotifierOfficial>) = activity.onListChanged(change)
    }


}
