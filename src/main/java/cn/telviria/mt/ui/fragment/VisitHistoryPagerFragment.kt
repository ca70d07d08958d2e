/*
 * Shows a refreshable, pageable visit history list in which entries are grouped under day headers,
 * newest first. Pull-to-refresh and load-more ask the view model for data, and the results come
 * back through the observer in initObservers as ListChange values. onListChanged then stops the
 * matching refresh or load animation and feeds grouped rows into the adapter. The adapter is
 * assigned in initViews, and onListChanged depends on it.
 */
package cn.telviria.mt.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.bean.GroupedVisitItem
import cn.telviria.mt.bean.VisitItem
import cn.telviria.mt.databinding.FragmentVisitHistoryPagerBinding
import cn.telviria.mt.ui.adapter.VisitAdapter
import cn.telviria.mt.vm.VisitHistoryVm
import com.scwang.smart.refresh.footer.ClassicsFooter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.reflect.KClass
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.dispatch.MultiTypeDispatcher

class VisitHistoryPagerFragment() : BaseVmFragment<FragmentVisitHistoryPagerBinding, VisitHistoryVm>() {

    companion object {
        const val TAB_POSITION = "tab_position"

        @JvmStatic
        fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        }

        @JvmStatic
        fun onListChanged(f: VisitHistoryPagerFragment, change: ListChange<VisitItem>): Any = with(f) {
            when (change) {
                is ListChange.Init -> {
                    bd.refreshLayout.finishRefresh()
                  // Init replaces the whole list, so the rows are grouped from scratch.
                  val res=  change.result.groupByDate()
                    adapter.submitList(res)
                }
                is ListChange.Append -> {
                    bd.refreshLayout.finishLoadMore()
                    // Only the new page is grouped here; if its first day continues the last day
                    // already shown, that day's header is not added again.
                    val lastDate = adapter.items.lastOrNull()?.visitItem?.last_time
                        ?.let { convertDateTimeToDateString(it) }
                    // Only the header is dropped; the page's items are still appended under the
                    // day already shown. For example, if the list ends with rows from day D and
                    // the new page starts with D, then [header D, a, b] becomes [a, b].
                    val res=  change.result.groupByDate().let {
                        if (lastDate != null && it.firstOrNull()?.date == lastDate) it.drop(1) else it
                    }
                    adapter.addAll(res)
                }
                is ListChange.Delete -> {
                    TODO()
                }

                is ListChange.Add -> {
                    TODO()
                }

                is ListChange.Update -> {
                    TODO()
                }
            }
            Unit
        }

        @JvmStatic
        fun onRefresh(f: VisitHistoryPagerFragment, layout: RefreshLayout): Unit = with(f) {
            // Reloads from the start; the result arrives as ListChange.Init.
            vm.initList()
        }

        @JvmStatic
        fun onLoadMore(f: VisitHistoryPagerFragment, layout: RefreshLayout): Unit = with(f) {
            // The next page arrives as ListChange.Append.
            vm.loadMore()
        }
    }

    override fun initParams() {
        super.initParams()
    }

    /**
     * Any access before initViews assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: VisitAdapter

    override fun initViewModel(): KClass<VisitHistoryVm> = VisitHistoryVm::class


    override fun initViews() {
        super.initViews()
        bd.run {
            // Load-more needs a footer view to display its progress.
            refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
            refreshLayout.setOnRefreshListener(VisitHistoryPagerListener(this@VisitHistoryPagerFragment))
            refreshLayout.setOnLoadMoreListener(VisitHistoryPagerListener(this@VisitHistoryPagerFragment))

            rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = VisitAdapter()
            adapter.isMe = true
            bd.rv.adapter = adapter
            // 点击条目暂不处理
            adapter.setOnItemClickListener(MultiTypeDispatcher(17)::onClick)
        }
    }

    /**
     * 将日期时间字符串转换为仅日期部分的字符串
     * @param dateTimeString 输入的日期时间字符串，格式为 "yyyy-MM-dd HH:mm:ss"
     * @return 返回日期字符串，格式为 "yyyy-MM-dd"
     */
    fun convertDateTimeToDateString(dateTimeString: String): String {
        // Expects input of at least 10 characters beginning with the date part; both fallbacks
        // keep only those first 10 characters.
        return try {
            // Both formatters are built on every call, and each one uses the device locale.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            // 解析输入字符串为 Date 对象
            val date = inputFormat.parse(dateTimeString)

            // 将 Date 对象格式化为日期字符串
            date?.let { outputFormat.format(it) } ?: dateTimeString.substring(0, 10)
        } catch (e: Exception) {
            // 如果解析失败，返回原字符串的前10位（假设格式为 yyyy-MM-dd）
            dateTimeString.substring(0, 10)
        }
    }

    /**
     * 扩展函数：将 List<VisitItem> 按天分组，并返回 List<GroupedVisitItem>
     */
    fun List<VisitItem>.groupByDate(): List<GroupedVisitItem> {
        // 1. 按日期倒排（使用 last_time 进行倒序排列）
        val sortedList = this.sortedByDescending { it.last_time }

        // 2. 按日期分组 (使用 last_time 的日期部分)
        val groupedMap = sortedList.groupBy {
           // The descending sort compares raw strings, which orders correctly only because the
           // fixed-width "yyyy-MM-dd HH:mm:ss" layout sorts the same as time.
           convertDateTimeToDateString(it.last_time)
        }

        // 3. 转换为 List<GroupedVisitItem>
        val resultList = mutableListOf<GroupedVisitItem>()
        // groupBy keeps first-seen key order, so days stay newest first. For example, items at
        // 10:00 and 08:00 on day D plus one on D-1 give [header D, 10:00, 08:00, header D-1,
        // item].
        for ((date, visitItems) in groupedMap) {
            // 添加分组头
            resultList.add(GroupedVisitItem(date = date))

            // 添加该组下的所有 VisitItem
            resultList.addAll(visitItems.map { GroupedVisitItem(visitItem = it) })
        }

        // Header rows carry only a date and item rows only a visitItem, which is why Append reads
        // the last row's visitItem.
        return resultList
    }

    override fun initObservers() {
        super.initObservers()
        // The observer is bound to the view lifecycle, so it stops once the view is destroyed.
        vm.list.observe(viewLifecycleOwner, LambdaDispatcher(this, 0)::invoke)
    }

    override fun initBinding(): FragmentVisitHistoryPagerBinding =
        FragmentVisitHistoryPagerBinding.inflate(layoutInflater)

    override fun initData() {
        super.initData()
        // The first page is requested here and is handled as ListChange.Init.
        vm.initList()
    }
}
