/*
 * Shows the daily task tab: a horizontal strip of sign-in rewards and a vertical list of task
 * groups, both filled from TaskVm results. initData starts the sign-in status request and the task
 * list request for type "0", and initObservers attaches handlers to the resulting LiveData. Those
 * handlers write into the lateinit adapters that initViews creates. A second view model,
 * StatementSquareVm, supplies attitude questions; a non-empty result opens SigninStatementDialog,
 * and onQuestionAnswered requests sign-in status again. The companion functions take the fragment
 * as an explicit parameter and work on its members through with(f).
 */
package cn.telviria.mt.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.databinding.FragmentTaskDailyBinding
import cn.telviria.mt.ui.adapter.TaskGroupAdapter
import cn.telviria.mt.ui.adapter.TaskSignInAdapter
import cn.telviria.mt.ui.pop.AttitudeDialog
import cn.telviria.mt.ui.pop.SigninStatementDialog
import cn.telviria.mt.vm.StatementSquareVm
import cn.telviria.mt.vm.TaskVm
import kotlin.reflect.KClass
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import cn.telviria.mt.ui.activity.ItemChildClickListener
import cn.telviria.mt.ui.activity.ViewClickDispatcher
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.bean.AttitudeQuestionItem
import cn.telviria.mt.bean.SignModel
import cn.telviria.mt.bean.TaskItem

class TaskDailyFragment : BaseVmFragment<FragmentTaskDailyBinding, TaskVm>() {

    /**
     * The same value goes to both the task list request and the TaskGroupAdapter, so the request
     * and the adapter use one type; TaskGrowFragment uses "1".
     */
    private val type = "0"

    lateinit var adapter: TaskGroupAdapter

    lateinit var adapterSignIn: TaskSignInAdapter
    lateinit var statementSquareVm: StatementSquareVm

    override fun initBinding(): FragmentTaskDailyBinding = FragmentTaskDailyBinding.inflate(
        layoutInflater
    )

    override fun initViewModel(): KClass<TaskVm> = TaskVm::class

    override fun initData() {
        super.initData()
        // Scoped to this fragment through ViewModelProvider(this), and passed to registerSubVm as
        // soon as it is created.
        statementSquareVm = ViewModelProvider(this)[StatementSquareVm::class].apply {
            registerSubVm(this)
        }
        vm.userSign()
        vm.taskList(type)
    }

    override fun initObservers() {
        super.initObservers()
        // viewLifecycleOwner removes these observers when the view is destroyed, so a recreated
        // view gets fresh ones and no stale binding is updated.
        vm.signModel.observe(viewLifecycleOwner, TaskDailyCallback(this, 1)::invoke)
        vm.taskList.observe(viewLifecycleOwner, TaskDailyCallback(this, 2)::invoke)
        // This observer's owner is the fragment itself, which outlives its view; the hasObservers
        // check stops a second observer from being added when initObservers runs again for a new
        // view.
        if (!statementSquareVm.mAttitudeQuestion.hasObservers()) statementSquareVm.mAttitudeQuestion.observe(this, TaskDailyCallback(this, 3)::invoke)
    }

    override fun initViews() {
        super.initViews()
        // An orientation of 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        bd.rvSignIn.layoutManager = LinearLayoutManager(requireContext(), 0, false)
        adapterSignIn = TaskSignInAdapter()
        bd.rvSignIn.adapter = adapterSignIn

        // The sign-in button first loads a random attitude question
        adapterSignIn.addOnItemChildClickListener(R.id.tvSignIn, ItemChildClickListener(this, 3)::onItemClick)

        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = TaskGroupAdapter(type)
        bd.rv.adapter = adapter

        bd.flTitle.setOnClickListener(ViewClickDispatcher(this, 11))
    }

    companion object {
        @JvmStatic
        fun onQuestionAnswered(f: TaskDailyFragment, item: AttitudeQuestionItem): Any = with(f) {
            vm.userSign()
            Unit
        }

        @JvmStatic
        fun onSignModelResult(f: TaskDailyFragment, it: Result<SignModel>): Any = with(f) {
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    // The current day is given to the adapter before the reward list is submitted.
                    adapterSignIn.setNowDay(it.result.now)
                    adapterSignIn.submitList(it.result.getMergedRewards())
                    bd.tvTime.text = it.result.time_limit
                }
            }
            Unit
        }

        @JvmStatic
        fun onTaskListResult(f: TaskDailyFragment, it: Result<ItemsResponse<TaskItem>>): Any = with(f) {
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    val items = it.result.items
                    // An empty result turns on BaseQuickAdapter's state view, which is shown in
                    // place of the missing items.
                    if (items.isEmpty()) adapter.isStateViewEnable = true
                    adapter.submitList(items)
                }
            }
            Unit
        }

        @JvmStatic
        fun onAttitudeQuestionResult(f: TaskDailyFragment, it: Result<ItemsResponse<AttitudeQuestionItem>>): Any = with(f) {
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    // An empty question list returns early, so no dialog opens.
                    if (it.result.items.isEmpty()) return@with Unit
                    // Signing in happens once the user has answered the statement question
                    SigninStatementDialog(it.result.items, TaskDailyCallback(this, 0)::invoke).show(childFragmentManager, "signin_statement_dialog")
                }
            }
            Unit
        }

        @JvmStatic
        fun onStatementItemClick(f: TaskDailyFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            // The adapter, view and position are unused; the click only asks for a random
            // question, whose result arrives through mAttitudeQuestion.
            statementSquareVm.randomAttitudeQuestion()
        }

        @JvmStatic
        fun onTitleClick(f: TaskDailyFragment, view: View): Unit = with(f) {
            AttitudeDialog(1).show(childFragmentManager, "attitude")
        }
    }
}
