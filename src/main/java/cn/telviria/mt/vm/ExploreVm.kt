/*
 * Loads a planet response from the signal API into a private, lazily created LiveData wrapped in
 * Result, which is exposed read-only. It also posts user settings without storing their result.
 * The companion handlers take the view model as a parameter: success is logged and wrapped in
 * Result.success, and failure goes through ViewModelUtils.postFailure.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.SignalPlanetResponse
import cn.telviria.mt.base.bean.UserSetting
import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.repo.RemoteData

class ExploreVm : BaseViewModel() {

    private val planetData: MutableLiveData<Result<SignalPlanetResponse>> by lazy(VmGetterDispatchTwo(20) as () -> MutableLiveData<Result<SignalPlanetResponse>>)

    val planet: LiveData<Result<SignalPlanetResponse>>
        get() = planetData;


    fun planet() {
        fetch({
            BaseRemoteData.signalApi().planet()
        }, ExploreCallbackDispatch(this, 0)::invoke, ExploreCallbackDispatch(this, 1)::invoke)
    }

    /**
     * No LiveData is touched here, so observers get no signal that the settings were saved or
     * rejected.
     */
    fun postUserSetting(body: UserSettingPost) {
        fetch({
            RemoteData.userInfoApi().postUserSetting(body)
        }, CommonVmCallback(10)::invoke, CommonVmCallback(11)::invoke)
    }

    companion object {
        @JvmStatic
        fun createPlanetData() = MutableLiveData<Result<SignalPlanetResponse>>()

        /**
         * The whole response is logged through its toString before it is published.
         */
        @JvmStatic
        fun onPlanetLoaded(vm: ExploreVm, it: SignalPlanetResponse): Any {
            logD("planet : $it")
            vm.planetData.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onPlanetError(vm: ExploreVm, it: Throwable): Any {
            ViewModelUtils.postFailure(it, vm.planetData)
            return Unit
        }

        /**
         * Returns Unit typed as Any to match the other handlers; the saved setting is not kept.
         */
        @JvmStatic
        fun onUserSettingSaved(it: UserSetting): Any {
            return Unit
        }

        @JvmStatic
        fun onUserSettingError(it: Throwable): Any {
            return Unit
        }
    }
}
