package cn.telviria.mt.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.databinding.FragmentAttitudePlazaListBinding
import cn.telviria.mt.ui.adapter.AttitudeCommentAdapter
import cn.telviria.mt.vm.AttitudeCommentVm

import com.scwang.smart.refresh.footer.ClassicsFooter

import kotlin.reflect.KClass

/**
 * Paged comment list for one `type`: pull-to-refresh reloads from the first page, and load-more
 * appends the next page.
 */
class AttitudeCommentPagerFragment : BaseVmFragment<FragmentAttitudePlazaListBinding, AttitudeCommentVm>() {
    lateinit var adapter: AttitudeCommentAdapter
    var type: Int = 0

    override fun initData() {
        super.initData()
        vm.initList(type)
    }

    override fun initObservers() {
        super.initObservers()
        vm.list.observe(viewLifecycleOwner) { change ->
            when (change) {
                is ListChange.Init -> {
                    // Init replaces the whole list and stops the refresh spinner. Append adds to
                    // the end and stops the load-more footer.
                    bd.refreshLayout.finishRefresh()
                    adapter.submitList(change.result)
                }
                is ListChange.Append -> {
                    bd.refreshLayout.finishLoadMore()
                    adapter.addAll(change.result)
                }
                is ListChange.Delete -> TODO()
                is ListChange.Add -> TODO()
                is ListChange.Update -> TODO()
            }
        }
    }

    override fun initParams() {
        super.initParams()
        // Falls back to 0 when "type" is absent. requireArguments() throws if the fragment has no
        // arguments bundle at all.
        type = requireArguments().getInt("type", 0)
    }

    override fun initViewModel(): KClass<AttitudeCommentVm> = AttitudeCommentVm::class

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.apply {
            setRefreshFooter(ClassicsFooter(requireContext()))
            setOnRefreshListener { layout -> vm.initList(type) }
            setOnLoadMoreListener { layout -> vm.loadMore(type) }
        }
        bd.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, `adapter` is the RecyclerView's property, so the fragment field is set
            // through the qualified this. The observers and click listener use that field.
            adapter = AttitudeCommentAdapter().also { this@AttitudeCommentPagerFragment.adapter = it }
        }
        // Item clicks only resolve the clicked item for now
        adapter.setOnItemClickListener { baseAdapter, view, i ->
            val ui = adapter.items[i]
        }
    }

    override fun initBinding(): FragmentAttitudePlazaListBinding =
        FragmentAttitudePlazaListBinding.inflate(layoutInflater)

}
