/*
 * Shows the jar list in a refreshable, paged RecyclerView, with one header row above it. The
 * refresh, load-more and click listeners are JarListListener instances. The companion's
 * handleRefresh calls vm.initList and handleLoadMore calls vm.loadMore. List updates arrive as
 * ListChange values on vm.jarListChange. onJarListChanged replaces the list on Init and appends to
 * it on Append, ending the matching refresh or load-more state. A PostJarSuccessEvent shows a top
 * dialog whose callback reloads the list.
 */
package cn.telviria.mt.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.bean.JarLikePostBody
import cn.telviria.mt.databinding.FragmentJarListBinding
import cn.telviria.mt.event.PostJarSuccessEvent
import cn.telviria.mt.manager.JarInitManager
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.ui.activity.JarDetailActivity
import cn.telviria.mt.ui.activity.JarRuleListActivity
import cn.telviria.mt.ui.adapter.JarListAdapter
import cn.telviria.mt.ui.adapter.JarListHeadAdapter
import cn.telviria.mt.ui.pop.TopSlideDialogFragment
import cn.telviria.mt.vm.JarListVm
import com.chad.library.adapter4.QuickAdapterHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import kotlin.reflect.KClass
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import org.libpag.PAGImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.bean.JarItem

class JarListFragment :
    BaseVmFragment<FragmentJarListBinding, JarListVm>() {

    override fun initViewModel(): KClass<JarListVm> {
        return JarListVm::class
    }

    override fun initBinding(): FragmentJarListBinding {
        return FragmentJarListBinding.inflate(layoutInflater)
    }

    override fun initParams() {
        super.initParams()
    }

    lateinit var adapter: JarListAdapter
    override fun initViews() {
        super.initViews()
        bd.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        bd.refreshLayout.setOnRefreshListener(JarListListener(this, 0))
        bd.refreshLayout.setOnLoadMoreListener(JarListListener(this, 0))
        bd.rv.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        adapter = JarListAdapter()
        // The helper puts the header adapter in front of the jar adapter. The RecyclerView must
        // get helper.adapter, or the header row is lost.
        val helper = QuickAdapterHelper.Builder(adapter).build()
        val headAdapter = JarListHeadAdapter()
        helper.addBeforeAdapter(headAdapter)
        headAdapter.setOnItemClickListener(JarListListener(this, 0)::onClick)
        // The header list holds a single placeholder element, so exactly one header row is drawn.
        headAdapter.submitList(mutableListOf("1"))
        bd.rv.adapter = helper.adapter
        adapter.likeClick = { position, item, itemView ->
            JarInitManager.check {
                // The value sent is the opposite of the current state. An is_like of 0 sends 1,
                // and any other value sends 0.
                val isLike = if (item.is_like == 0) 1 else 0
                vm.likeJar(item.id, JarLikePostBody(JarManager.tempId.id, isLike))
                val pagView = itemView.findViewById<PAGImageView>(R.id.itemCandyPag)
                val iv = itemView.findViewById<ImageView>(R.id.itemCandy)
                // The item and its views are flipped locally right after the request is issued,
                // not when the request completes. A liked item becomes 0 with the animation hidden
                // and the static icon restored. Any other item becomes 1 and plays the animation
                // loaded from assets.
                if (item.is_like == 1) {
                    item.is_like = 0
                    pagView.visibility = View.GONE
                    iv.setImageResource(R.drawable.candly_jar_icon)
                } else {
                    item.is_like = 1
                    pagView.visibility = View.VISIBLE
                    pagView.composition = PAGFile.Load(requireActivity().assets,"pag/jar_candly.pag")
                    pagView.play()
                }
            }
        }
        adapter.setOnItemClickListener(JarListListener(this, 2)::onClick)
    }

    override fun initObservers() {
        super.initObservers()
        // The jar list change stream is observed for the view's lifetime, so updates after the
        // view is destroyed do not reach bd or the adapter.
        vm.jarListChange.observe(viewLifecycleOwner, ResultDispatcher(this, 22)::invoke)
    }

    override val registerEventbus = true

    override fun initData() {
        super.initData()
        vm.initList()
    }

    //用来控制青少年模式
    var teen:Boolean = false

    /**
     * Delivered on the main thread because the handler works with childFragmentManager. The dialog
     * gets the in-progress and success texts from the event, and its callback reloads the list
     * from the start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postJarSuccessEvent(event: PostJarSuccessEvent) {
        val dialog = TopSlideDialogFragment(event.postIngStr,event.postSuccessStr) {
            vm.initList()
        }
        childFragmentManager.beginTransaction().apply {
            // Container id 0 adds the dialog without placing it in a view container. The
            // "top_slide_dialog" tag identifies it in the child fragment manager.
            add(0,dialog, "top_slide_dialog")
            commit()
        }
    }


    companion object {
        @JvmStatic
        fun handleRefresh(f: JarListFragment, layout: RefreshLayout): Unit = with(f) {
            // Reloads from the first page. The layout argument is not used; finishRefresh is
            // called later, when the Init result arrives.
            vm.initList()
        }

        @JvmStatic
        fun handleLoadMore(f: JarListFragment, layout: RefreshLayout): Unit = with(f) {
            vm.loadMore()
        }

        @JvmStatic
        fun onHeadItemClick(f: JarListFragment, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            JarRuleListActivity.start(requireActivity())
        }

        @JvmStatic
        fun onJarItemClick(f: JarListFragment, adapter: BaseQuickAdapter<JarItem, *>, view: View, position: Int): Unit = with(f) {
            // When teen is true, a tap opens no detail screen and records no tracking event.
            if (teen) {
                return@with
            }
            // position indexes the jar adapter's own items, and the item's id and identify id are
            // passed to the detail screen.
            val data = adapter.items[position]
            JarDetailActivity.startMe(requireContext(), data.id, data.identify.id)
            EventTracker.userMainPageClickTrackEvent("蜜罐", "蜜罐列表")
        }

        @JvmStatic
        fun onJarListChanged(f: JarListFragment, result: ListChange<JarItem>): Unit = with(f) {
            when (result) {
                is ListChange.Add -> TODO()
                is ListChange.Append -> {
                    // A page of fewer than 20 items marks the end of the data. For example, 20
                    // appended items keep load-more available, while 13 switch the footer to no
                    // more data.
                    bd.refreshLayout.finishLoadMore()
                    adapter.addAll(result.result)
                    if (result.result.size < 20) {
                        bd.refreshLayout.setNoMoreData(true)
                    }
                }

                is ListChange.Delete -> TODO()
                is ListChange.Init -> {
                    // Init replaces the whole list and ends the refresh. The same 20-item rule
                    // decides whether load-more stays available after the first page.
                    bd.refreshLayout.finishRefresh()
                    adapter.submitList(result.result)
                    if (result.result.size < 20) {
                        bd.refreshLayout.setNoMoreData(true)
                    }
                }

                is ListChange.Update -> TODO()
            }
        }
    }
}
