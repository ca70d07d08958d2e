package cn.telviria.mt.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.AttitudePlazaListType
import cn.telviria.mt.databinding.FragmentAttitudePlazaBinding
import cn.telviria.mt.vm.AttitudePlazaVm
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 态度广场: one page of attitude groups for each type the server lists.
 */
class AttitudePlazaFragment : BaseVmFragment<FragmentAttitudePlazaBinding, AttitudePlazaVm>() {

    override val statusPadding: Boolean = true

    override fun initBinding(): FragmentAttitudePlazaBinding = FragmentAttitudePlazaBinding.inflate(layoutInflater)

    override fun initViewModel() = AttitudePlazaVm::class

    override fun initData() {
        super.initData()
        vm.getTab()
    }

    override fun initObservers() {
        super.initObservers()
        vm.tab.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                showTypes(it.result.items)
            }
        }
    }

    private fun showTypes(types: List<AttitudePlazaListType>) {
        bd.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = types.size

            override fun createFragment(position: Int): Fragment = AttitudePlazaListFragment().apply {
                arguments = bundleOf(AttitudePlazaListFragment.TYPE to types[position].id)
            }
        }
        TabLayoutMediator(bd.tl, bd.vp) { tab, position -> tab.text = types[position].name }.attach()
    }
}
