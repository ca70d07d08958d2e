/*
 * Shows a paged, pull-to-refresh list of attitude comments for one integer type taken from the
 * fragment arguments. initParams reads the type, then initData and the refresh and load-more
 * handlers pass it to the view model to fetch the first or the next page. The companion's
 * onListChanged applies a ListChange to the adapter: Init replaces the contents and ends the
 * refresh, while Append adds rows and ends the load-more. The companion functions take the
 * fragment as an explicit parameter and work through its binding, view model and adapter.
 */
package cn.telviria.mt.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.databinding.FragmentAttitudePlazaListBinding
import cn.telviria.mt.ui.adapter.AttitudeCommentAdapter
import cn.telviria.mt.vm.AttitudeCommentVm

import com.scwang.smart.refresh.footer.ClassicsFooter

import kotlin.reflect.KClass
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.bean.AttitudeCommentUI

class AttitudeCommentPagerFragment : BaseVmFragment<FragmentAttitudePlazaListBinding, AttitudeCommentVm>() {
    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AttitudeCommentAdapter
    /**
     * Stays 0 until initParams runs, so every view model request made before then uses type 0.
     */
    var type: Int = 0

    override fun initData() {
        super.initData()
        vm.initList(type)
    }

    override fun initObservers() {
        super.initObservers()
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
        // late update cannot reach a dead binding.
        vm.list.observe(viewLifecycleOwner, ResultDispatcher(this, 20)::invoke)
    }

    override fun initParams() {
        super.initParams()
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // and a missing "type" key falls back to 0.
        type = requireArguments().getInt("type", 0)
    }

    override fun initViewModel(): KClass<AttitudeCommentVm> = AttitudeCommentVm::class

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.apply {
            // Adds the footer that the load-more gesture shows.
            setRefreshFooter(ClassicsFooter(requireContext()))
            setOnRefreshListener(AttitudeCommentPagerListener(this@AttitudeCommentPagerFragment))
            setOnLoadMoreListener(AttitudeCommentPagerListener(this@AttitudeCommentPagerFragment))
        }
        bd.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, a bare `adapter` means RecyclerView.adapter, so the qualified this is
            // needed to store the same instance in the fragment's field.
            adapter = AttitudeCommentAdapter().also { this@AttitudeCommentPagerFragment.adapter = it }
        }
        // Item clicks only resolve the clicked item for now
        adapter.setOnItemClickListener(AttitudeCommentPagerListener(this)::onClick)
    }

    override fun initBinding(): FragmentAttitudePlazaListBinding =
        FragmentAttitudePlazaListBinding.inflate(layoutInflater)


    companion object {
        @JvmStatic
        fun onListChanged(f: AttitudeCommentPagerFragment, change: ListChange<AttitudeCommentUI>): Unit = with(f) {
            when (change) {
                is ListChange.Init -> {
                    // Replacing the whole list answers a refresh, so the refresh header is closed
                    // before the new data is submitted.
                    bd.refreshLayout.finishRefresh()
                    adapter.submitList(change.result)
                }
                is ListChange.Append -> {
                    // Append only adds rows after the existing ones and closes the load-more
                    // footer that asked for them.
                    bd.refreshLayout.finishLoadMore()
                    adapter.addAll(change.result)
                }
                is ListChange.Delete -> TODO()
                is ListChange.Add -> TODO()
                is ListChange.Update -> TODO()
            }
        }

        @JvmStatic
        fun handleRefresh(f: AttitudeCommentPagerFragment, layout: RefreshLayout): Unit = with(f) {
            // A refresh reloads from the first page with the same type.
            vm.initList(type)
        }

        @JvmStatic
        fun handleLoadMore(f: AttitudeCommentPagerFragment, layout: RefreshLayout): Unit = with(f) {
            vm.loadMore(type)
        }

        @JvmStatic
        fun handleItemClick(f: AttitudeCommentPagerFragment, baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int): Unit = with(f) {
            // Throws IndexOutOfBoundsException if the position no longer matches the adapter's
            // items.
            val ui = adapter.items[i]
        }
    }
}
