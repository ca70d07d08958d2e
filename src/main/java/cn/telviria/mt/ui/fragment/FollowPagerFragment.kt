/*
 * Shows one tab of a follow/fans list in a vertical RecyclerView, with an empty-state view and a
 * follow button on each row. tabPosition, read from the arguments in initParams, decides which
 * view model call initData makes, which empty message initViews shows and the adapter's follow
 * flag, so initParams has to run before both. Results come back through vm.followList, observed
 * for the view's lifetime. handleFollowList puts a successful result into the adapter and ignores
 * failures.
 */
package cn.telviria.mt.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.bean.FollowUser
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.ui.view.EmptyView
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.R
import cn.telviria.mt.databinding.FragmentFollowPagerBinding
import cn.telviria.mt.ui.activity.SignalActivity
import cn.telviria.mt.ui.adapter.FollowAdapter
import cn.telviria.mt.vm.FollowVm
import com.chad.library.adapter4.BaseQuickAdapter
import kotlin.reflect.KClass
import app.dispatch.MultiTypeDispatcher
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.bean.ItemsResponse

class FollowPagerFragment :
    BaseVmFragment<FragmentFollowPagerBinding, FollowVm>() {
    /**
     * 0 selects the follow tab and any other value selects the fans tab. It stays 0 until
     * initParams reads the argument.
     */
    var tabPosition = 0
    override fun initViewModel(): KClass<FollowVm> {
        return FollowVm::class
    }

    override fun initBinding(): FragmentFollowPagerBinding {
        return FragmentFollowPagerBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // For example, tabPosition 0 loads getFollowList_2 and tabPosition 1 loads getFans.
        if (tabPosition == 0) {
            vm.getFollowList_2()
        } else {
            vm.getFans()
        }
    }

    override fun initParams() {
        super.initParams()
        // requireArguments throws if no bundle was set. getInt returns 0 for a missing key, so a
        // bundle without TAB_POSITION falls back to the follow tab.
        tabPosition = requireArguments().getInt(TAB_POSITION)
    }

    override fun initViews() {
        super.initViews()
        bd.rv.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // adapter is lateinit and is only assigned here, so handleFollowList fails if it runs
        // before initViews.
        adapter = FollowAdapter()
        val emptyView = EmptyView(requireContext())
        if (tabPosition == 0) {
            emptyView.show(
                R.drawable.zanwuguanzhu, "没有好友\n快去信号中探索一个吧", "去探索",
                FollowPagerSupplier(this, 0)::invoke
            )
        } else {
            emptyView.show(
                R.drawable.zanwuguanzhu, "没有人关注你\n快去信号中探索一个吧", "去探索",
                FollowPagerSupplier(this, 1)::invoke
            )
        }
        // The empty view is attached now but is only turned on by handleFollowList when a
        // successful result has no items.
        adapter.stateView = emptyView
        adapter.follow = tabPosition == 0
        bd.rv.adapter = adapter
        // Row taps do nothing. Only the btnFollow child view gets a handler.
        adapter.setOnItemClickListener { _, _, _ -> }
        adapter.addOnItemChildClickListener(cn.telviria.mt.R.id.btnFollow, MultiTypeDispatcher(14)::onClick)
    }

    override fun initObservers() {
        super.initObservers()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so bd and
        // adapter are not touched after that.
        vm.followList.observe(viewLifecycleOwner, ResultDispatcher(this, 21)::invoke)
    }
    lateinit var adapter:FollowAdapter

    companion object {
        //position == 0 关注
        const val TAB_POSITION = "tab_position"

        @JvmStatic
        fun onFollowAdapterChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val followUser = adapter.items[position]
        }

        @JvmStatic
        fun onFollowEmptyClick(f: FollowPagerFragment): Any = with(f) {
            // Both empty-state actions open SignalActivity. requireContext throws if the fragment
            // is no longer attached.
            SignalActivity.startMe(requireContext())
            Unit
        }

        @JvmStatic
        fun onFansEmptyClick(f: FollowPagerFragment): Any = with(f) {
            SignalActivity.startMe(requireContext())
            Unit
        }

        @JvmStatic
        fun handleFollowList(f: FollowPagerFragment, result: Result<ItemsResponse<FollowUser>>): Unit = with(f) {
            // A Failure leaves the current list unchanged. A Success with no items enables the
            // state view before submitting the empty list, so the empty message shows. A later
            // non-empty result leaves the flag on and shows its rows.
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> {
                    val followList = result.result.items
                    if (followList.isEmpty()) {
                        adapter.isStateViewEnable = true
                    }
                    adapter.submitList(followList)
                }
            }
        }
    }
}
