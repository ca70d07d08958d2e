/*
 * Shows one user's news posts in a refreshable, pageable list and lets the viewer like, report,
 * delete or change the visibility of a post. The user id comes from the fragment arguments; isSelf
 * is derived by comparing it with the logged-in account, and it decides the empty view, the
 * adapter's isMe flag and which options the more menu offers. Refresh, load-more and resume all go
 * through the view model, whose list and delete-state LiveData are observed and handled by the
 * companion functions that update the adapter. Those companion handlers take the fragment
 * explicitly and run in its scope through with(f).
 */
package cn.telviria.mt.ui.fragment

import android.icu.util.Calendar
import androidx.annotation.OptIn
import androidx.core.view.isVisible
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.bean.ReportUser
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.ui.activity.ReportActivity
import cn.telviria.mt.base.ui.view.EmptyView
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.VisibleRangeBody
import cn.telviria.mt.databinding.EmptyMineNewsBinding
import cn.telviria.mt.databinding.FragmentNewsListBinding
import cn.telviria.mt.ui.activity.NewsDetailActivity
import cn.telviria.mt.ui.activity.NewsPostActivity
import cn.telviria.mt.ui.adapter.NewsListAdapter
import cn.telviria.mt.vm.NewsListVm
import com.zalranor.detective.utils.AlertUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import org.libpag.PAGFile
import org.libpag.PAGImageView
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.telviria.mt.ui.activity.ViewClickDispatcher
import cn.telviria.mt.bean.NewsListItem

class NewsPagerFragment : BaseVmFragment<FragmentNewsListBinding, NewsListVm>() {

    companion object {
        /**
         * Argument key for the user id; initParams reads it with a default of 0.
         */
        const val ID = "id"

        @JvmStatic
        fun onListChanged(f: NewsPagerFragment, change: ListChange<NewsListItem>): Any = with(f) {
            when (change) {
                is ListChange.Init -> {
                    bd.refreshLayout.finishRefresh()
                    adapter.submitList(change.result)
                }

                is ListChange.Add -> TODO()

                is ListChange.Append -> {
                    bd.refreshLayout.finishLoadMore()
                    adapter.addAll(change.result)
                }

                is ListChange.Delete -> TODO()

                is ListChange.Update -> TODO()
            }
            // The state view is only switched on here, once the adapter is empty, and nothing in
            // this class turns it off again.
            if (adapter.items.isEmpty()) {
                adapter.isStateViewEnable = true
            }
            Unit
        }

        @JvmStatic
        fun onNewsDeleted(f: NewsPagerFragment, it: Int): Any = with(f) {
            if (it >= 0) {
                if (adapter.items.isNotEmpty()) {
                    toast("删除成功")
                    adapter.removeAt(it)
                }
            }
            Unit
        }

        @JvmStatic
        fun handleRefresh(f: NewsPagerFragment, refreshLayout: RefreshLayout): Unit = with(f) {
            vm.initList(uid)
        }

        @JvmStatic
        fun handleLoadMore(f: NewsPagerFragment, refreshLayout: RefreshLayout): Unit = with(f) {
            vm.loadMore(uid)
        }

        @JvmStatic
        fun onAddClick(f: NewsPagerFragment, view: View): Unit = with(f) {
            NewsPostActivity.startMe(requireContext())
        }

        @JvmStatic
        fun handleItemClick(f: NewsPagerFragment, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            val item = adapter.items[position]
            if (isSelf) {
                uid = AccountManager.id.toInt()
            }
            NewsDetailActivity.startMe(requireActivity(), item.id, uid)
        }
    }

    /**
     * Created in initViews, so any handler that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: NewsListAdapter

    /**
     * Filled only by setUser and used only for the report target; when unset, the report falls
     * back to empty strings.
     */
    private var nickName: String? = null
    private var avatar: String? = null

    var uid: Int? = null

    var isSelf = false

    private fun goDetail(position: Int) {
        val item = adapter.items[position]
    }

    override fun initObservers() {
        super.initObservers()
        vm.apply {
            // Both observers are bound to the view lifecycle, so callbacks stop when the view is
            // destroyed and are registered again with a new view.
            list.observe(viewLifecycleOwner, NewsPagerCallback(this@NewsPagerFragment, 0)::invoke)
            newsDeleteState.observe(viewLifecycleOwner, NewsPagerCallback(this@NewsPagerFragment, 1)::invoke)
        }
    }

    override fun initParams() {
        super.initParams()
        uid = requireArguments().getInt(ID, 0)
        // toIntOrNull gives null for a non-numeric account id, so isSelf is then false even when
        // uid is 0.
        isSelf = uid == AccountManager.id.toIntOrNull()
    }

    override fun initViewModel() = NewsListVm::class

    @OptIn(UnstableApi::class)
    override fun initViews() {
        super.initViews()

        bd.refreshLayout.apply {
            // Load-more stays off while the items do not fill the screen, so a short first page
            // does not trigger a second request.
            setEnableLoadMoreWhenContentNotFull(false)
            setRefreshFooter(ClassicsFooter(requireContext()))
            setOnRefreshListener(NewsPagerListener(this@NewsPagerFragment))
            setOnLoadMoreListener(NewsPagerListener(this@NewsPagerFragment))
        }

        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = NewsListAdapter()
        adapter.isMe = isSelf
        // Other users get a generic empty view; the own list gets a clickable empty view showing
        // today's date.
        if (isSelf.not()) {
            adapter.stateView = EmptyView(requireContext()).apply {
                show(R.drawable.zanwudongtai, "这里什么都没有")
            }
        } else {
            val emptyMineNewsBinding = EmptyMineNewsBinding.inflate(layoutInflater)
            adapter.stateView = emptyMineNewsBinding.root.apply {
                val calendar = Calendar.getInstance()
                val day = calendar[Calendar.DAY_OF_MONTH]
                val month = calendar[Calendar.MONTH]
                // Calendar.MONTH is zero-based, so March (2) is shown as 3, while DAY_OF_MONTH is
                // already 1-based.
                emptyMineNewsBinding.tvMonth.setText("${month + 1}月")
                emptyMineNewsBinding.tvDay.setText("$day")
                setOnClickListener(ViewClickDispatcher(this@NewsPagerFragment, 10))
            }
        }
        bd.rv.adapter = adapter
        adapter.setOnItemClickListener(NewsPagerListener(this)::onClick)
        adapter.addOnItemChildClickListener(cn.telviria.mt.R.id.llLike) { _, view, position ->
            val item = adapter.items[position]
            // Any is_like other than 1 counts as not liked, so a tap always toggles toward the
            // opposite state.
            val like = if (item.is_like == 1) {
                0
            } else {
                1
            }
            // The like animation plays once, and only when liking, then hides itself when it ends.
            if (like == 1) {
                view.findViewById<PAGImageView>(cn.telviria.mt.R.id.likePagView).apply {
                    setComposition(PAGFile.Load(requireActivity().assets, "pag/like_big.pag"))
                    setRepeatCount(1)
                    isVisible = true
                    play()
                    addListener(object : PAGImageView.PAGImageViewListener {
                        override fun onAnimationCancel(pagImageView: PAGImageView?) {}
                        override fun onAnimationEnd(pagImageView: PAGImageView?) {
                            isVisible = false
                        }

                        override fun onAnimationRepeat(pagImageView: PAGImageView?) {}
                        override fun onAnimationStart(pagImageView: PAGImageView?) {}
                        override fun onAnimationUpdate(pagImageView: PAGImageView?) {}
                    })
                }

            }
            // Updates the item before the request, e.g. is_like 0 and like 5 become 1 and 6;
            // adapter.set then redraws that row.
            item.is_like = like
            if (like == 1) {
                item.like += 1
            } else {
                item.like -= 1
            }
            vm.like(item.id, like)
            adapter.set(position, item)
        }
        adapter.addOnItemChildClickListener(cn.telviria.mt.R.id.ivMore) { _, _, position ->
            val item = adapter.items[position]
            moreClick(item.id, position)
        }
    }

    /**
     * Reloads the first page whenever the fragment resumes, for example after returning from the
     * post or detail screen.
     */
    override fun onResume() {
        super.onResume()
        vm.initList(uid)
    }

    /**
     * Menu ids 1 and 2 (visibility, delete) appear only for the own list, and id 3 (report) only
     * for others; onSelect dispatches on those ids. The row position goes to deleteNews along with
     * the id.
     */
    private fun moreClick(newsId: Int, position: Int) {
        val list = arrayListOf<BottomListSelectBean>()
        if (isSelf) {
            list.add(BottomListSelectBean("修改可见范围", false, 1))
            list.add(BottomListSelectBean("删除", false, 2))
        } else {
            list.add(BottomListSelectBean("举报", false, 3))
        }
        AlertUtils.showListDialog(requireActivity(), "", list, object : OnBottomSelectListener {
            override fun onSelect(position2: Int, action: BottomListSelectBean) {
                when (action.id) {
                    1 -> {
                        visibleRangeClick(newsId)
                    }

                    2 -> {
                        vm.deleteNews(newsId.toString(), position)
                    }

                    3 -> {
                        // The reported user is built from uid, nickName and avatar, using 0 or an
                        // empty string for any missing value.
                        val user = ReportUser(uid ?: 0, nickName ?: "", avatar ?: "")
                        ReportActivity.startMe(
                            requireActivity(),
                            user, 102, newsId
                        )
                    }
                }
            }
        })

    }

    /**
     * Offers four visibility levels with ids 1 to 4; the chosen id and the post id are both sent
     * to the view model as strings.
     */
    private fun visibleRangeClick(newsId: Int) {
        val list = arrayListOf<BottomListSelectBean>()
        list.add(BottomListSelectBean("所有人可见", false, 1))
        list.add(BottomListSelectBean("仅好友可见", false, 2))
        list.add(BottomListSelectBean("仅粉丝可见", false, 3))
        list.add(BottomListSelectBean("仅自己可见", false, 4))
        AlertUtils.showListDialog(requireActivity(), "", list, object : OnBottomSelectListener {
            override fun onSelect(position2: Int, action: BottomListSelectBean) {
                val body = VisibleRangeBody(newsId.toString(), action.id.toString())
                vm.visibleRange(body)
            }
        })
    }

    /**
     * Must be called before a report for the report to carry the user's name and avatar.
     */
    fun setUser(nickname: String, avatar: String) {
        this.nickName = nickname
        this.avatar = avatar
    }

    override fun initBinding() = FragmentNewsListBinding.inflate(layoutInflater)
}
