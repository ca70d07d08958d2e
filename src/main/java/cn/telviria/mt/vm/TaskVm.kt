/*
 * Loads a task list by type and runs userSign through the task API, publishing each outcome as a
 * Result in its own lazily created LiveData. taskList and userSign each give fetch a request
 * lambda and two TaskVmHandler callbacks bound to this view model. The companion holds the
 * empty-LiveData factories and the writers that set Result.Success or hand a Throwable to
 * ViewModelUtils.postFailure.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.SignModel
import cn.telviria.mt.bean.TaskItem
import cn.telviria.mt.repo.RemoteData

class TaskVm : BaseViewModel() {
    /**
     * Built on first access from VmGetterDispatchThree(26). The taskList property and the taskList
     * function share a name, so callers tell them apart only by call syntax.
     */
    private val _taskList by lazy(VmGetterDispatchThree(26) as () -> MutableLiveData<Result<ItemsResponse<TaskItem>>>)
    val taskList: LiveData<Result<ItemsResponse<TaskItem>>> get() = _taskList

    private val _signModel by lazy(VmGetterDispatchThree(27) as () -> MutableLiveData<Result<SignModel>>)
    val signModel: LiveData<Result<SignModel>> get() = _signModel

    fun taskList(type: String) {
        fetch({
            // type is passed to the API unchanged.
            RemoteData.taskApi().taskList(type)
        }, TaskVmHandler(this, 0)::invoke, TaskVmHandler(this, 1)::invoke)
    }

    fun userSign() {
        fetch({
            RemoteData.taskApi().userSign()
        }, TaskVmHandler(this, 2)::invoke, TaskVmHandler(this, 3)::invoke)
    }

    companion object {
        @JvmStatic
        fun createTaskListData() = MutableLiveData<Result<ItemsResponse<TaskItem>>>()

        @JvmStatic
        fun createTaskResultData() = MutableLiveData<Result<SignModel>>()

        @JvmStatic
        fun onTaskListLoaded(vm: TaskVm, it: ItemsResponse<TaskItem>): Any {
            vm._taskList.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onTaskError(vm: TaskVm, it: Throwable): Any {
            // Each error writer targets its own LiveData, so a list failure never marks signModel
            // and a sign failure never marks taskList.
            ViewModelUtils.postFailure(it, vm._taskList)
            return Unit
        }

        @JvmStatic
        fun onSignLoaded(vm: TaskVm, it: SignModel): Any {
            // setValue notifies observers synchronously and must be called on the main thread.
            vm._signModel.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onSignError(vm: TaskVm, it: Throwable): Any {
            ViewModelUtils.postFailure(it, vm._signModel)
            return Unit
        }
    }
}
