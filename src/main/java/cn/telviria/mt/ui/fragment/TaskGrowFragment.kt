/*
 * Shows the grow task tab by requesting the task list for type "1" from TaskVm and observing the
 * result. On success, onTaskListChanged submits the items to a TaskGroupAdapter built with the
 * same type, and it enables the adapter's empty-state view when no items arrive. Failures leave
 * the list unchanged.
 */
package cn.telviria.mt.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.databinding.FragmentTaskGrowBinding
import cn.telviria.mt.ui.adapter.TaskGroupAdapter
import cn.telviria.mt.vm.TaskVm
import kotlin.reflect.KClass
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.bean.TaskItem

class TaskGrowFragment : BaseVmFragment<FragmentTaskGrowBinding, TaskVm>() {

    private val type = "1"
    lateinit var adapter: TaskGroupAdapter


    override fun initBinding(): FragmentTaskGrowBinding = FragmentTaskGrowBinding.inflate(
        layoutInflater
    )

    override fun initViewModel(): KClass<TaskVm> = TaskVm::class

    override fun initData() {
        super.initData()
        vm.taskList(type)
    }

    override fun initObservers() {
        super.initObservers()
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and added again
        // when a new view is created.
        vm.taskList.observe(viewLifecycleOwner, ResultDispatcher(this, 29)::invoke)
    }

    override fun initViews() {
        super.initViews()

        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = TaskGroupAdapter(type)
        bd.rv.adapter = adapter

    }

    companion object {
        @JvmStatic
        fun onTaskListChanged(f: TaskGrowFragment, it: Result<ItemsResponse<TaskItem>>): Unit = with(f) {
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    val items = it.result.items
                    if (items.isEmpty()) adapter.isStateViewEnable = true
                    adapter.submitList(items)
                }
            }
        }
    }
}
