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

class TaskDailyFragment : BaseVmFragment<FragmentTaskDailyBinding, TaskVm>() {

    /**
     * Passed to both taskList and TaskGroupAdapter, so the request and the adapter always use the
     * same type value.
     */
    private val type = "0"

    lateinit var adapter: TaskGroupAdapter

    lateinit var adapterSignIn: TaskSignInAdapter
    /**
     * Assigned in initData. initObservers reads it, so it must be set before the observers are
     * registered.
     */
    lateinit var statementSquareVm: StatementSquareVm

    override fun initBinding(): FragmentTaskDailyBinding = FragmentTaskDailyBinding.inflate(
        layoutInflater
    )

    override fun initViewModel(): KClass<TaskVm> = TaskVm::class

    override fun initData() {
        super.initData()
        statementSquareVm = ViewModelProvider(this)[StatementSquareVm::class].apply {
            registerSubVm(this)
        }
        // This first userSign call fills signModel. The dialog callback below calls it again once
        // the question is answered.
        vm.userSign()
        vm.taskList(type)
    }

    override fun initObservers() {
        super.initObservers()
        // A failure leaves the sign-in row and the time text as they were.
        vm.signModel.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    adapterSignIn.setNowDay(it.result.now)
                    adapterSignIn.submitList(it.result.mergedRewards)
                    bd.tvTime.text = it.result.time_limit
                }
            }
        }
        vm.taskList.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    val items = it.result.items
                    // An empty result turns on the adapter's state view before the empty list is
                    // submitted.
                    if (items.isEmpty()) adapter.isStateViewEnable = true
                    adapter.submitList(items)
                }
            }
        }
        statementSquareVm.mAttitudeQuestion.observe(this) {
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    // With no question, no dialog opens and userSign is not called.
                    if (it.result.items.isEmpty()) return@observe
                    // Signing in happens once the user has answered the statement question
                    SigninStatementDialog(it.result.items) {
                        vm.userSign()
                    }.show(childFragmentManager, "signin_statement_dialog")
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Orientation 0 is horizontal, so the sign-in days scroll sideways.
        bd.rvSignIn.layoutManager = LinearLayoutManager(requireContext(), 0, false)
        adapterSignIn = TaskSignInAdapter()
        bd.rvSignIn.adapter = adapterSignIn

        // The sign-in button first loads a random attitude question
        adapterSignIn.addOnItemChildClickListener(R.id.tvSignIn) { _, _, _ ->
            statementSquareVm.randomAttitudeQuestion()
        }

        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = TaskGroupAdapter(type)
        bd.rv.adapter = adapter

        bd.flTitle.setOnClickListener {
            AttitudeDialog(1).show(childFragmentManager, "attitude")
        }
    }
}
