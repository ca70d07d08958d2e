package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.MbtiConfig
import cn.telviria.mt.repo.RemoteData

class DebugVm : BaseViewModel() {
    /**
     * Plain LiveData keeps the last Result, so an observer that attaches later still receives the
     * latest config or failure.
     */
    private val _mbtiConfig by lazy { MutableLiveData<Result<MbtiConfig>>() }
    val mbtiConfig: LiveData<Result<MbtiConfig>>
        get() = _mbtiConfig

    fun getMbtiConfig() {
        fetch({ RemoteData.mbtiApi().getMbtiConfig() }, {
            _mbtiConfig.value = Result.Success(it)
        }, {
            ViewModelUtils.postFailure(it, _mbtiConfig)
        })
    }
}
