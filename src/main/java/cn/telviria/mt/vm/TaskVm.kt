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
    private val _taskList by lazy { MutableLiveData<Result<ItemsResponse<TaskItem>>>() }
    val taskList: LiveData<Result<ItemsResponse<TaskItem>>> get() = _taskList

    private val _signModel by lazy { MutableLiveData<Result<SignModel>>() }
    val signModel: LiveData<Result<SignModel>> get() = _signModel

    /**
     * type is passed through unchanged. All types share one LiveData, so whichever response
     * arrives last replaces any earlier list.
     */
    fun taskList(type: String) {
        fetch({
            RemoteData.taskApi().taskList(type)
        }, {
            _taskList.value = Result.Success(it)
        }, {
            ViewModelUtils.postFailure(it, _taskList)
        })
    }

    fun userSign() {
        fetch({
            RemoteData.taskApi().userSign()
        }, {
            // Every sign call writes the same LiveData, so observers see only the most recent
            // outcome.
            _signModel.value = Result.Success(it)
        }, {
            ViewModelUtils.postFailure(it, _signModel)
        })
    }
}
