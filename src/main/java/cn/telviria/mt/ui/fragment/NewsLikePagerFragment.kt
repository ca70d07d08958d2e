/*
 * Lists the users who liked one news item, with pull-to-refresh, load-more and an empty view whose
 * button calls NewsDetailVm.subLike. newsId is read from the arguments in initParams and then
 * passed to every initList and loadMore call. vm.list emits ListChange values, which are observed
 * through a ResultDispatcher built with this fragment and applied in onListChanged. Init replaces
 * the list and ends the refresh, while Append adds rows and ends the load-more. initData starts
 * the first load once newsDetailVm is set.
 */
package cn.telviria.mt.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.ui.view.EmptyView
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base_view.R
import cn.telviria.mt.databinding.FragmentAttitudePlazaListBinding
import cn.telviria.mt.ui.adapter.NewsLikeAdapter
import cn.telviria.mt.vm.NewsDetailVm
import cn.telviria.mt.vm.NewsLikeVm
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.bean.LikeUser

class NewsLikePagerFragment : BaseVmFragment<FragmentAttitudePlazaListBinding, NewsLikeVm>() {

    companion object {
        /**
         * Argument key under which the news id is stored.
         */
        const val ID = "id"

        @JvmStatic
        fun onListChanged(f: NewsLikePagerFragment, it: ListChange<LikeUser>): Unit = with(f) {
            when (it) {
                is ListChange.Append -> {
                    bd.refreshLayout.finishLoadMore()
                    adapter.addAll(it.result)
                }
                is ListChange.Add -> {
                    throw NotImplementedError()
                }
                is ListChange.Init -> {
                    bd.refreshLayout.finishRefresh()
                    adapter.submitList(it.result)
                }
                is ListChange.Delete -> {
                    throw NotImplementedError()
                }
                is ListChange.Update -> {
                    throw NotImplementedError()
                }
            }
            // Checked after either branch, so an Init with zero results shows the EmptyView set up
            // in initViews.
            if (adapter.items.isEmpty()) {
                adapter.isStateViewEnable = true
            }
        }

        @JvmStatic
        fun handleRefresh(f: NewsLikePagerFragment, refreshLayout: RefreshLayout): Unit = with(f) {
            vm.initList(newsId)
        }

        @JvmStatic
        fun handleLoadMore(f: NewsLikePagerFragment, refreshLayout: RefreshLayout): Unit = with(f) {
            vm.loadMore(newsId)
        }
    }

    /**
     * Stays 0 if the arguments have no ID entry, because getInt falls back to 0.
     */
    var newsId = 0

    override fun initBinding() = FragmentAttitudePlazaListBinding.inflate(layoutInflater)
    override fun initViewModel() = NewsLikeVm::class

    lateinit var newsDetailVm: NewsDetailVm
    override fun initParams() {
        super.initParams()
        newsId = requireArguments().getInt(ID, 0)
    }

    override fun initData() {
        super.initData()
        newsDetailVm = ViewModelProvider(requireActivity())[NewsDetailVm::class]
        // newsDetailVm must be set before the empty view's button can be tapped, since its action
        // calls subLike.
        registerSubVm(newsDetailVm)
        vm.initList(newsId)
    }

    override fun initObservers() {
        super.initObservers()
        vm.list.observe(viewLifecycleOwner, ResultDispatcher(this, 25)::invoke)
    }

    /**
     * Public reload that reuses the stored newsId, the same call the pull-to-refresh handler
     * makes.
     */
    fun refresh() {
        vm.initList(newsId)
    }

    lateinit var adapter: NewsLikeAdapter

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.run {
            setRefreshFooter(ClassicsFooter(requireContext()))
            // The same listener class is used for refresh and load-more, each instance wrapping
            // this fragment.
            setOnRefreshListener(NewsLikePagerRefreshListener(this@NewsLikePagerFragment))
            setOnLoadMoreListener(NewsLikePagerRefreshListener(this@NewsLikePagerFragment))
        }
        bd.rv.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this@NewsLikePagerFragment.adapter = NewsLikeAdapter()
            this@NewsLikePagerFragment.adapter.stateView = EmptyView(requireContext())
                .apply {
                    show(R.drawable.zanwudianzan, "还没人点赞，楼主感到很冷哦", "我会出手") {
                        newsDetailVm.subLike()
                    }
                }
            adapter = this@NewsLikePagerFragment.adapter
        }
    }
}
