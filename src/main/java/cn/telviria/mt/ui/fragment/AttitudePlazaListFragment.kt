package cn.telviria.mt.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.databinding.FragmentAttitudePlazaListBinding
import cn.telviria.mt.ui.activity.AttitudeGroupActivity
import cn.telviria.mt.ui.adapter.AttitudeGroupAdapter
import cn.telviria.mt.vm.AttitudePlazaVm
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * One type's attitude groups, 20 a page; a group opens its own page.
 */
class AttitudePlazaListFragment : BaseVmFragment<FragmentAttitudePlazaListBinding, AttitudePlazaVm>() {

    companion object {
        const val TYPE = "type"
    }

    private var type = 0

    private val adapter = AttitudeGroupAdapter()

    override fun initBinding(): FragmentAttitudePlazaListBinding = FragmentAttitudePlazaListBinding.inflate(layoutInflater)

    override fun initViewModel() = AttitudePlazaVm::class

    override fun initParams() {
        super.initParams()
        type = requireArguments().getInt(TYPE, 0)
    }

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        bd.refreshLayout.setOnRefreshListener { vm.initList(type) }
        bd.refreshLayout.setOnLoadMoreListener { vm.loadMore(type) }
        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        bd.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { AttitudeGroupActivity.startMe(requireContext(), it.id) }
        }
    }

    override fun initData() {
        super.initData()
        vm.initList(type)
    }

    override fun initObservers() {
        super.initObservers()
        vm.list.observe(viewLifecycleOwner) {
            when (it) {
                is ListChange.Init -> {
                    bd.refreshLayout.finishRefresh()
                    adapter.submitList(it.result)
                }
                is ListChange.Append -> {
                    // A short page is the last one.
                    bd.refreshLayout.finishLoadMore(0, true, it.result.size < 20)
                    adapter.addAll(it.result)
                }
                else -> {}
            }
        }
    }
}
