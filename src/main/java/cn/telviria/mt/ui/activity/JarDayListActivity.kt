/*
 * Shows one day's list of jar items, keyed by the "idx" extra that startMe puts on the Intent.
 * initData reads idx and passes it to vm.initList, and the companion's onRefresh and onLoadMore
 * pass the same idx again. onJarDayResult replaces the list on the first page and appends on later
 * pages. The companion functions take the activity as a parameter and work on its fields and vm.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.JarDay
import cn.telviria.mt.bean.JarItem
import cn.telviria.mt.databinding.ActivityJarDayListBinding
import cn.telviria.mt.ui.adapter.JarListDayAdapter
import cn.telviria.mt.vm.JarDayListVm
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class JarDayListActivity : BaseVmActivity<ActivityJarDayListBinding, JarDayListVm>() {

	var teen = false//是否是青少年模式
	/**
	 * Stays empty when the extra is missing. Every request uses it, so all pages load for the same
	 * key.
	 */
	var idx = ""
	lateinit var adapter: JarListDayAdapter

	override val isShowNavBackBar = true

	override fun initBinding() = ActivityJarDayListBinding.inflate(layoutInflater)

	override fun initViewModel() = JarDayListVm::class

	override fun initData() {
		super.initData()
		idx = intent.getStringExtra("idx") ?: ""
		vm.initList(idx)
	}

	override fun initViews() {
		super.initViews()
		with(bd.refreshLayout) {
			setRefreshFooter(ClassicsFooter(this@JarDayListActivity))
			setOnRefreshListener(JarDayListRefreshListener(this@JarDayListActivity))
			setOnLoadMoreListener(JarDayListRefreshListener(this@JarDayListActivity))
		}
		with(bd.rv) {
			layoutManager = LinearLayoutManager(this@JarDayListActivity)
		}
		adapter = JarListDayAdapter()
		bd.rv.adapter = adapter
		adapter.setOnItemClickListener(JarDayListRefreshListener(this)::onClick)
	}

	override fun initObservers() {
		super.initObservers()
		vm.jarListChange.observe(this, ResultDispatcher(this, 7)::invoke)
	}

	private fun onJarDayResult(result: Result<JarDay>) {
		when (result) {
			is Result.Success -> {
				// Only the first page fills the header texts and replaces the adapter list. Later
				// pages append.
				if (vm.isPageFirst()) {
					bd.mineDayTv.text = result.result.date
					bd.mineDayDesTv.text = result.result.show_text
					bd.refreshLayout.finishRefresh()
					adapter.submitList(result.result.items)
				} else {
					bd.refreshLayout.finishLoadMore()
					adapter.addAll(result.result.items)
				}
				// Load-more stays on only while a page returns at least 20 items. A page of 20
				// keeps it on, and a page of 12 turns it off.
				bd.refreshLayout.setEnableLoadMore(result.result.items.size >= 20)
			}
			is Result.Failure -> {
				// Both are finished with false because this branch does not check whether a
				// refresh or a load-more was running.
				bd.refreshLayout.finishRefresh(false)
				bd.refreshLayout.finishLoadMore(false)
			}
		}
	}

	companion object {
		fun startMe(context: Context, idx: String) {
			context.startActivity(Intent(context, JarDayListActivity::class.java).putExtra("idx", idx))
		}

		fun onJarDayResult(activity: JarDayListActivity, result: Result<JarDay>) = activity.onJarDayResult(result)

		@JvmStatic
		fun onRefresh(activity: JarDayListActivity, layout: RefreshLayout) = activity.vm.initList(activity.idx)

		@JvmStatic
		fun onLoadMore(activity: JarDayListActivity, layout: RefreshLayout) = activity.vm.loadMore(activity.idx)

		@JvmStatic
		fun onItemClick(activity: JarDayListActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
			// In teen mode, clicks do nothing.
			if (activity.teen) {
				return
			}
			// The cast assumes every item at position i is a JarItem.
			val item = adapter.items[i] as JarItem
			JarDetailActivity.startMe(activity, item.id, item.identify.id)
		}
	}

}
