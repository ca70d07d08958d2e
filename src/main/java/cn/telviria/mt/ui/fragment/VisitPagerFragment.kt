/*
 * Shows visits grouped under day headers, with pull-to-refresh, paging, a visitor switch and a VIP
 * prompt. initData asks the view model for the first page, the switch state and a read mark, and
 * initObservers routes list, status and limit updates through VisitPagerCallback objects. The
 * companion functions take the fragment explicitly and work on its binding and adapter. Each
 * refresh or load-more spinner is stopped only when onListChanged receives the matching Init or
 * Append change.
 */
package cn.telviria.mt.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.bean.GroupedVisitItem
import cn.telviria.mt.bean.VisitItem
import cn.telviria.mt.databinding.FragmentVisitPagerBinding
import cn.telviria.mt.ui.adapter.VisitAdapter
import cn.telviria.mt.vm.VisitVm
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.reflect.KClass
import app.dispatch.MultiTypeDispatcher
import cn.telviria.mt.ui.activity.test.MultiViewClickListener

class VisitPagerFragment : BaseVmFragment<FragmentVisitPagerBinding,VisitVm>(){

    /**
     * Assigned in initViews, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: VisitAdapter

    override fun initViewModel(): KClass<VisitVm> = VisitVm::class

    override fun initBinding(): FragmentVisitPagerBinding = FragmentVisitPagerBinding.inflate(layoutInflater)

    override fun initParams() {
        super.initParams()
    }

    override fun initData() {
        super.initData()
        vm.initList()
        vm.getVisitSwitch()
        vm.postVisitRead()
    }


    override fun initObservers() {
        super.initObservers()
        // Observers follow viewLifecycleOwner rather than the fragment, and each callback gets its
        // own kind number.
        vm.list.observe(viewLifecycleOwner, VisitPagerCallback(this, 0)::invoke)
        vm.status.observe(viewLifecycleOwner, VisitPagerCallback(this, 1)::invoke)

        vm.limit.observe(viewLifecycleOwner, VisitPagerCallback(this, 2)::invoke)
    }


    /**
     * 日期转换函数 - 将 "yyyy-MM-dd HH:mm:ss" 格式转换为 "yyyy-MM-dd"
     */
    fun convertDateTimeToDateString(dateTimeString: String): String {
        // Grouping and Append header matching both use this as the day key. When parsing yields no
        // date or throws, it falls back to the first ten characters, and SimpleDateFormat ignores
        // any text after the seconds.
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = inputFormat.parse(dateTimeString)
            date?.let { outputFormat.format(it) } ?: dateTimeString.substring(0, 10)
        } catch (e: Exception) {
            // 如果解析失败，直接取前10个字符作为日期
            dateTimeString.substring(0, 10)
        }
    }

    /**
     * 按日期分组数据
     */
    fun List<VisitItem>.groupByDate(): List<GroupedVisitItem> {
        // Sorting compares last_time as strings, which follows time order for zero-padded
        // timestamps. mutableMapOf keeps insertion order, so the day groups come out newest first.
        val groupedMap = mutableMapOf<String, MutableList<VisitItem>>()

        // 按时间降序排序（最新的在前面）
        val sortedItems = sortedByDescending { it.last_time }

        // 按日期分组
        for (item in sortedItems) {
            val dateKey = convertDateTimeToDateString(item.last_time)
            groupedMap.getOrPut(dateKey) { mutableListOf() }.add(item)
        }

        // 转换为分组数据列表
        val result = mutableListOf<GroupedVisitItem>()
        // For visits at D1 10:00, D2 08:00 and D1 09:00, with D1 the later day, the result is
        // header D1, D1 10:00, D1 09:00, header D2, D2 08:00.
        for ((date, items) in groupedMap) {
            result.add(GroupedVisitItem(date = date))
            result.addAll(items.map { GroupedVisitItem(visitItem = it) })
        }

        return result
    }

    override fun initViews() {
        super.initViews()
        // Refresh and load-more each get their own VisitPagerListener, and the spinners they start
        // are stopped in onListChanged.
        bd.refreshLayout.run {
            setRefreshFooter(ClassicsFooter(requireContext()))
            setOnRefreshListener(VisitPagerListener(this@VisitPagerFragment))
            setOnLoadMoreListener(VisitPagerListener(this@VisitPagerFragment))
        }
        bd.rv.layoutManager = LinearLayoutManager(requireContext()).also {
            it.orientation = RecyclerView.VERTICAL
        }
        adapter = VisitAdapter()
        bd.rv.adapter = adapter
        adapter.setOnItemClickListener(MultiTypeDispatcher(16)::onClick)

        // Visibility is decided once, from the VIP status at the time the views are created.
        bd.btnVip.visibilityOf(!VipManager.isVip())
        bd.btnVip.setOnClickListener(MultiViewClickListener(6))
    }

    companion object {
        const val TAB_POSITION = "tab_position"

        /**
         * Sets the loaded state before attaching the change listener, so the listener added here
         * is not present while the initial value is applied.
         */
        @JvmStatic
        fun onVisitStatusLoaded(f: VisitPagerFragment, visitSwitch: Boolean): Any = with(f) {
            bd.switchVisitor.setOn(visitSwitch)
            bd.switchVisitor.apply {
                setOnSwitchStateChangeListener(VisitPagerListener(f))
            }
            Unit
        }

        @JvmStatic
        fun onVisitSwitchChanged(f: VisitPagerFragment, message: Boolean) = with(f) {
            vm.postVisitSwitch(message)
        }

        /**
         * Init replaces the rows with the grouped first page, while Append adds the grouped new
         * page after the existing rows.
         */
        @JvmStatic
        fun onListChanged(f: VisitPagerFragment, change: ListChange<VisitItem>): Any = with(f) {
            when (change) {
                is ListChange.Init -> {
                    bd.refreshLayout.finishRefresh()
                    // 将初始化数据按日期分组
                    val groupedData = change.result.groupByDate()
                    adapter.submitList(groupedData)
                }
                is ListChange.Append -> {
                    bd.refreshLayout.finishLoadMore()
                    // 分页加载的数据也按日期分组并添加
                    val groupedData = change.result.groupByDate()
                    // If the last row shown is a visit on the same day as the page's first header,
                    // that header is dropped so the rows continue under the existing header. For a
                    // list ending in a D2 visit and a page of header D2, a D2 row, header D3 and a
                    // D3 row, only the last three rows are added. If the adapter is empty or ends
                    // in a header, lastDate is null and nothing is dropped.
                    val lastDate = adapter.items.lastOrNull()?.visitItem?.let { convertDateTimeToDateString(it.last_time) }
                    adapter.addAll(if (lastDate != null && groupedData.firstOrNull()?.date == lastDate) groupedData.drop(1) else groupedData)
                }
                is ListChange.Add -> TODO()
                is ListChange.Delete -> TODO()
                is ListChange.Update -> TODO()
            }
            Unit
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun onLimitChanged(f: VisitPagerFragment, limit: Int?): Any = with(f) {
            bd.tvLimit.text = "仅展示最近 $limit 条访问记录"
            Unit
        }

        /**
         * Reloads from the first page, and the Init change that follows stops the refresh spinner.
         */
        @JvmStatic
        fun onRefreshList(f: VisitPagerFragment, refreshLayout: RefreshLayout) = with(f) {
            // 下拉刷新时重新初始化数据
            vm.initList()
        }

        /**
         * The Append change that follows stops the load-more footer.
         */
        @JvmStatic
        fun onLoadMore(f: VisitPagerFragment, refreshLayout: RefreshLayout) = with(f) {
            vm.loadMore()
        }

        @JvmStatic
        fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // 列表项点击暂不处理
        }

        @JvmStatic
        fun onVisitClick(view: View) {
            VipManager.showDialog()
        }
    }
}
