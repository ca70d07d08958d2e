package cn.telviria.mt.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.JarStateResponseUI
import cn.telviria.mt.databinding.FragmentJarMineStateBinding
import cn.telviria.mt.ui.activity.JarDayListActivity
import cn.telviria.mt.ui.adapter.JarStateMineAdapter
import cn.telviria.mt.vm.JarStateVm
import kotlin.reflect.KClass

class JarStateMineFragment : BaseVmFragment<FragmentJarMineStateBinding, JarStateVm>() {

    lateinit var adapter: JarStateMineAdapter
    
    override fun initData() {
        super.initData()
        // vm.init, nextMonth and prevMonth all return the month label, so tvDay always shows the
        // month the vm currently holds.
        val month = vm.init()
        bd.tvDay.text = month;
    }

    override fun initObservers() {
        super.initObservers()
        vm.jarMine.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {

                }
                is Result.Success -> {

                }
            }
        }
        // On failure the previous counters and grid stay as they were.
        vm.listMine.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    // do nothing
                }
                is Result.Success -> {
                    updatePage(it.result)
                }
            }
        }
    }

    override fun initParams() {
        super.initParams()
    }

    override fun initViews() {
        super.initViews()
        // Seven columns, so each grid row holds seven day cells.
        bd.rv.layoutManager = GridLayoutManager(requireContext(), 7)
        adapter = JarStateMineAdapter()
        bd.rv.adapter = adapter
        adapter.setOnItemClickListener { baseAdapter, view, i ->
            val stateItemUI = adapter.items[i]
            val idx = stateItemUI.idx
            // Cells with a null or empty idx open nothing.
            if (!idx.isNullOrEmpty()) {
                JarDayListActivity.startMe(requireContext(), stateItemUI.idx)
            }
        }
        bd.ivRight.setOnClickListener {
            val month = vm.nextMonth()
            bd.tvDay.text = month
        }

        bd.ivLeft.setOnClickListener {
            val month = vm.prevMonth()
            bd.tvDay.text = month
        }
    }

    private fun updatePage(result: JarStateResponseUI) {
        // The labels do not follow the field names: tvType shows like_cnt and tvWord shows words.
        bd.tvCnt.text = result.jar_cnt.toString()
        bd.tvDays.text = result.days.toString()
        bd.tvType.text = result.like_cnt.toString()
        bd.tvWord.text = result.words.toString()
        adapter.submitList(result.items)
    }

    override fun initViewModel(): KClass<JarStateVm> {
        return JarStateVm::class
    }

    override fun initBinding(): FragmentJarMineStateBinding {
        return FragmentJarMineStateBinding.inflate(layoutInflater)
    }
}
