package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.SignalPlanetResponse
import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.repo.RemoteData

class ExploreVm : BaseViewModel() {

    private val planetData: MutableLiveData<Result<SignalPlanetResponse>> by lazy {
        MutableLiveData()
    }

    val planet: LiveData<Result<SignalPlanetResponse>>
        get() = planetData;


    fun planet() {
        fetch({
            BaseRemoteData.signalApi().planet()
        }, {
            logD("planet : $it")
            planetData.value = Result.success(it)
        }, {
            // Errors are delivered through planetData too, so one observer of planet handles both
            // success and failure.
            ViewModelUtils.postFailure(it, planetData)
        })
    }

    /**
     * Neither success nor failure is published, so callers get no feedback about this request.
     */
    fun postUserSetting(body: UserSettingPost) {
        fetch({
            RemoteData.userInfoApi().postUserSetting(body)
        }, {

        }, {

        })
    }

}
