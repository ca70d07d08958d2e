/*
 * Shows a paged, refreshable list of comments in a RecyclerView inside a SmartRefreshLayout and
 * keeps it in step with a BaseCommentVm. Ids and form come from the fragment arguments, and
 * initData asks the view model for the first page. The view model's streams are observed, and the
 * static companion helpers apply list changes, inserted items and delete results to the
 * CommentAdapter before reporting the new size through updateCnt. Each companion helper takes the
 * fragment as an argument and runs inside it with `with(f)`. Long-pressing a row opens a bottom
 * menu to copy, report or delete that comment, and subclasses supply the like, reply, count and
 * reply-target behavior.
 */
package cn.telviria.mt.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.bean.ReportUser
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.ui.activity.ReportActivity
import cn.telviria.mt.base.ui.view.EmptyView
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentUI
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.databinding.FragmentBaseCommentBinding
import cn.telviria.mt.inter_face.CommentHost
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.ui.adapter.CommentAdapter
import cn.telviria.mt.vm.BaseCommentVm
import com.chad.library.adapter4.BaseQuickAdapter
import com.zalranor.detective.utils.AlertUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * T is the view model, and subclasses must implement the abstract hooks declared below.
 */
abstract class BaseCommentFragment<T : BaseCommentVm> : BaseVmFragment<FragmentBaseCommentBinding, T>() {


    /**
     * Ids are read from arguments in initParams and are 0 when absent. mainId and subId go to both
     * initList and loadMore, while reply_id and second_reply_id go only to initList.
     */
    var mainId = 0
    var subId = 0
    var reply_id = 0
    var second_reply_id = 0
    /**
     * userId is handed to CommentAdapter in initViews, so it must be read before initViews runs.
     */
    var userId = 0
    /**
     * When form equals "jar", moreClick uses a different owner check, delete call, report type and
     * report target. Null or any other value takes the default branch.
     */
    var form: String? = null

    companion object {
        /**
         * These are the argument keys that initParams reads.
         */
        const val ID = "id"
        const val SUB_ID = "sub_id"
        const val REPLY_ID = "reply_id"
        const val SECOND_REPLY_ID = "second_reply_id"
        const val USER_ID = "user_id"
        const val FORM = "form"

        @JvmStatic
        fun handleCommentListRefresh(f: BaseCommentFragment<*>, layout: RefreshLayout): Unit = with(f) {
            initList()
        }

        @JvmStatic
        fun handleCommentListLoadMore(f: BaseCommentFragment<*>, layout: RefreshLayout): Unit = with(f) {
            loadMore()
        }

        @JvmStatic
        fun onItemsInserted(f: BaseCommentFragment<*>, it: Pair<List<CommentUI>, Int>): Any = with(f) {
            val (items, positionStart) = it
            adapter.addAll(positionStart, items)
            adapter.notifyItemChanged(positionStart + items.size)
            Unit
        }

        @JvmStatic
        fun onListChanged(f: BaseCommentFragment<*>, change: ListChange<CommentUI>): Any = with(f) {

            when (change) {
                is ListChange.Init -> {
                    bd.refreshLayout.finishRefresh()
                    val newList = ArrayList(change.result)
                    logD("submitList size=${newList.size}, items=$newList")
                    adapter.submitList(newList)
                    // Posted so that it runs from the view's message queue after submitList, not
                    // inside this call.
                    bd.rv.post(BaseCommentRunnable(this, 0))
                    // A page shorter than 20 is treated as the last one: 20 results leave paging
                    // on, while 19 stop it.
                    if (change.result.size < 20) {
                        bd.refreshLayout.setNoMoreData(true)
                        noMoreData?.invoke()
                    }
                }

                is ListChange.Append -> {
                    bd.refreshLayout.finishLoadMore()
                    loadMoreBlock?.invoke()
                    adapter.addAll(change.result)
                    if (change.result.size < 20) {
                        bd.refreshLayout.setNoMoreData(true)
                        noMoreData?.invoke()
                    }
                }

                is ListChange.Delete -> throw NotImplementedError()
                is ListChange.Add -> {
                    adapter.add(change.pos, change.result)
                }

                is ListChange.Update -> throw NotImplementedError()
            }
            // The empty view is only switched on here and never off, and only when the list is
            // empty after the change.
            if (adapter.items.isEmpty()) adapter.isStateViewEnable = true
            updateCnt(adapter.items.size)
            Unit
        }

        @JvmStatic
        fun onCommentDeleted(f: BaseCommentFragment<*>, it: Int): Any = with(f) {
            // A negative position means no delete happened, so no toast is shown and no row is
            // removed.
            if (it >= 0) {
                toast("删除成功")
                adapter.removeAt(it)
                updateCnt(adapter.items.size)
            }
            Unit
        }

        @JvmStatic
        fun logItemCountsLater(f: BaseCommentFragment<*>): Unit = with(f) {
            logItemCounts()
        }

        @JvmStatic
        fun scrollToTop(f: BaseCommentFragment<*>): Unit = with(f) {
            bd.rv.smoothScrollToPosition(0)
        }

        @JvmStatic
        fun dispatchLikeClick(f: BaseCommentFragment<*>, commentId: Int, like: Int, type: Int): Any = with(f) {
            onLikeClick(commentId, like, type)
            Unit
        }

        @JvmStatic
        fun handleCommentChange(f: BaseCommentFragment<*>, item: CommentUI?, position: Int): Any = with(f) {
            onChildMoreClick(item, position)
            Unit
        }

        @JvmStatic
        fun dispatchSendReply(f: BaseCommentFragment<*>, commentId: Int, content: String, replyTarget: ReplyTarget): Any = with(f) {
            onSendReply(commentId, content, replyTarget)
            Unit
        }

        @JvmStatic
        fun handleCommentLongClick(f: BaseCommentFragment<*>, quickAdapter: BaseQuickAdapter<CommentUI, *>, view: View, position: Int): Boolean = with(f) {
            moreClick(adapter.getItem(position), position)
            false
        }
    }

    /**
     * Created in initViews, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CommentAdapter

    /**
     * Optional hooks: noMoreData runs whenever a page of fewer than 20 items arrives, and
     * loadMoreBlock runs on every appended page.
     */
    var noMoreData: (() -> Unit)? = null
    var loadMoreBlock: (() -> Unit)? = null

    open var showEmptyBtn = true // 子类可以覆盖返回 true/false
    override fun initBinding(): FragmentBaseCommentBinding {
        return FragmentBaseCommentBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        initList()
    }

    /**
     * 加载评论列表
     * */
    fun initList() {
        // Always reloads from the first page using all four ids, and the results arrive through
        // vm.list.
        vm.initList(mainId, subId, reply_id, second_reply_id)
    }

    override fun initObservers() {
        super.initObservers()
        // Observers are bound to viewLifecycleOwner, so they stop receiving updates once the view
        // is destroyed.
        vm.insertItems.observe(viewLifecycleOwner, Observer(BaseCommentFragmentCallback(this, 0)::invoke))
        vm.list.observe(viewLifecycleOwner, Observer(BaseCommentFragmentCallback(this, 1)::invoke))
        vm.deleteCommentState.observe(viewLifecycleOwner, Observer(BaseCommentFragmentCallback(this, 2)::invoke))
    }

    private fun logItemCounts() {
        logD("adapter.itemCount=${adapter.itemCount}, rv.childCount=${bd.rv.childCount}, rv.height=${bd.rv.height}")
    }

    override fun initParams() {
        super.initParams()
        // requireArguments throws if the fragment has no bundle. Missing keys fall back to 0, or
        // to null for form.
        val bundle = requireArguments()
        mainId = bundle.getInt(ID, 0)
        subId = bundle.getInt(SUB_ID, 0)
        reply_id = bundle.getInt(REPLY_ID, 0)
        second_reply_id = bundle.getInt(SECOND_REPLY_ID, 0)
        userId = bundle.getInt(USER_ID, 0)
        form = bundle.getString(FORM)
    }

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        bd.refreshLayout.setOnRefreshListener(BaseCommentFragmentListener(this))
        bd.refreshLayout.setOnLoadMoreListener(BaseCommentFragmentListener(this))
        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        // userId must already be set at this point, and the reply key provider comes from the
        // subclass.
        adapter = CommentAdapter(userId)
        adapter.replyKeyProvider = provideReplyTargetId()
        // The empty view shows a button that opens the comment input only when showEmptyBtn is
        // true.
        val emptyView = EmptyView(requireContext()).apply {
            if (showEmptyBtn) {
                show(R.drawable.zanwupinglun, "还没人回复楼主，楼主感到很冷哦", "我会出手") { onEmptyClick() }
            } else {
                show(R.drawable.zanwupinglun, "还没人回复楼主，楼主感到很冷哦")
            }
        }
        adapter.stateView = emptyView
        bd.rv.adapter = adapter
        bd.refreshLayout.apply {
            // Subclasses can turn off pull-to-refresh or load-more through the open switches
            // below.
            setEnableRefresh(isSmartRefreshEnabled())
            setEnableLoadMore(isSmartLoadMoreEnabled())
        }
        bd.rv.isNestedScrollingEnabled = isNestedScrollingEnabled()
        adapter.likeClickListener = BaseCommentFunction3(this, 0)::invoke
        adapter.loadChildMoreListener = FlowCollectorAction(this, 0)::invoke
        adapter.onSendReply = BaseCommentFunction3(this, 1)::invoke
        // 头像点击暂不处理
        adapter.addOnItemChildClickListener(
            cn.telviria.mt.R.id.ivTempAvatar,
            BaseQuickAdapter.OnItemChildClickListener<CommentUI> { _, _, _ -> })
        adapter.setOnItemLongClickListener(BaseCommentFragmentListener(this)::onLongClick)
    }

    abstract fun onLikeClick(commentId: Int, like: Int, type: Int)
    abstract fun onSendReply(commentId: Int, content: String, replyTarget: ReplyTarget)
    abstract fun onExpandClick()
    abstract fun onChildMoreClick(item: CommentUI?, position: Int)
    abstract fun onItemClick()

    /**
     * 根据评论提供回复目标的 id
     * */
    abstract fun provideReplyTargetId(): (Comment) -> Int

    /**
     * 发表评论成功后将刚才发送的评论拼接到列表顶部
     * */
    fun insertL1(comment: Comment) {
        // The new top-level comment goes to position 0, and the count is reported right away.
        adapter.add(0, CommentUI(1, comment))
        updateCnt(adapter.items.size)
        bd.rv.post(BaseCommentRunnable(this, 1))
    }

    /**
     * 控制是否允许嵌套滚动
     * @return Boolean 默认允许 true
     * */
    open fun isNestedScrollingEnabled(): Boolean {
        return true
    }

    /**
     * 当刷新到底时，看情况是否尝试去加载更多的数据
     * 默认允许加载更多
     * */
    open fun isSmartLoadMoreEnabled(): Boolean {
        return true
    }

    /**
     * 控制是否允许刷新
     * @return Boolean 默认允许 true
     * */
    open fun isSmartRefreshEnabled(): Boolean {
        return true
    }

    /**
     * 加载更多
     * */
    fun loadMore() {
        // Unlike initList, only mainId and subId are sent here.
        vm.loadMore(mainId, subId)
    }

    /**
     * 列表数量变化时更新评论数
     * */
    abstract fun updateCnt(cnt: Int)

    fun onEmptyClick() {
        (requireActivity() as? CommentHost)?.openCommentInput()
    }

    private fun moreClick(comment: CommentUI?, position: Int) {
        val actions = arrayListOf<BottomListSelectBean>()
        // Copy (id 1) is always offered, and the second item is either report (id 3) or delete (id
        // 2).
        ViewModelUtils.addBottomListItem("复制", false, 1, actions)
        if (form == "jar") {
            val user = comment?.comment?.user
            // Delete is offered only on the viewer's own comment. Jar compares against
            // JarManager.tempId, other forms against AccountManager.id, and a comment with no user
            // gets report.
            if (user == null || user.id != JarManager.tempId.id) {
                ViewModelUtils.addBottomListItem("举报", false, 3, actions)
            } else {
                ViewModelUtils.addBottomListItem("删除", false, 2, actions)
            }
        } else {
            val user = comment?.comment?.user
            if (user == null || user.id != AccountManager.id.toInt()) {
                ViewModelUtils.addBottomListItem("举报", false, 3, actions)
            } else {
                ViewModelUtils.addBottomListItem("删除", false, 2, actions)
            }
        }
        AlertUtils.showListDialog(requireActivity(), "", actions, object : OnBottomSelectListener {
            override fun onSelect(positionInner: Int, action: BottomListSelectBean) {
                when (action.id) {
                    1 -> {
                        try {
                            val text = comment?.comment?.content
                            // Null content copies nothing and shows no toast. Any exception while
                            // copying is only printed.
                            if (text != null) {
                                // 1. 剪切板管理器
                                val cmb = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // 2. 创建一个ClipData对象用来存储需要复制的文本
                                val clip = ClipData.newPlainText("text", text)
                                // 3. 把ClipData对象存储到剪贴板里
                                cmb.setPrimaryClip(clip)
                                toast("复制成功")
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    2 -> {
                        // The row position goes to the view model along with the id, and
                        // onCommentDeleted later removes whatever index comes back.
                        val cid = comment?.comment?.id.toString()
                        if (form == "jar") {
                            // Jar deletes also send the author's uid, which is 0 when missing.
                            val uid = comment?.comment?.uid ?: 0
                            vm.deleteJarComment(cid, uid, position)
                        } else {
                            vm.deleteComment(cid, position)
                        }
                    }

                    3 -> {
                        // Missing user fields become 0 or empty strings.
                        val user = ReportUser(
                            comment?.comment?.user?.id ?: 0,
                            comment?.comment?.user?.nickname ?: "",
                            comment?.comment?.user?.avatar ?: ""
                        )
                        // Jar reports target news_id and other forms target comment_id, and either
                        // target may be null.
                        val type = if (form == "jar") 109 else 103
                        val tid = if (form == "jar") comment?.comment?.news_id else comment?.comment?.comment_id
                        ReportActivity.startMe(requireActivity(), user, type, tid)
                    }

                    else -> {

                    }
                }
            }

        })
    }

}
