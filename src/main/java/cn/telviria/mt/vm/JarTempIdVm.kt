/*
 * ViewModel for two jar API calls: sending an updated temp id and fetching a random one. Each call
 * publishes into its own lazily created `MutableLiveEvent`, which views observe through read-only
 * `LiveEvent` properties. The success handlers set `Result.Success` directly. `onPostTmpIdError`
 * forwards failures to `_updateTempId`, while `onRandomTmpIdError` discards them.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.repo.RemoteData

class JarTempIdVm : BaseViewModel() {

    companion object {

        @JvmStatic
        fun createUpdateTempIdEvent(): MutableLiveEvent<Result<JarTempId>> {
            return MutableLiveEvent()
        }

        /**
         * Returns Unit without posting anything, so nothing is published for the failure.
         */
        @JvmStatic
        fun onRandomTmpIdError(e: Throwable): Any {
            //失败时不做处理
            return Unit
        }

        @JvmStatic
        fun createRandomTmpIdEvent(): MutableLiveEvent<Result<JarTempId>> {
            return MutableLiveEvent()
        }

        @JvmStatic
        fun onRandomTmpIdSuccess(vm: JarTempIdVm, id: JarTempId): Any {
            // Assigning `value` directly, as in the other success handler, so this must run on the
            // main thread.
            vm._randomTmpId.value = Result.Success(id)
            return Unit
        }

        @JvmStatic
        fun onPostTmpIdError(vm: JarTempIdVm, e: Throwable): Any {
            // Sends the failure through ViewModelUtils as an event on `_updateTempId`, so
            // `updateTempId` observers receive it.
            ViewModelUtils.postFailureEvent(e, vm._updateTempId)
            return Unit
        }

        @JvmStatic
        fun onPostTmpIdSuccess(vm: JarTempIdVm, id: JarTempId): Any {
            vm._updateTempId.value = Result.Success(id)
            return Unit
        }
    }

    private val _randomTmpId by lazy(MultiVmSupplier(18) as () -> MutableLiveEvent<Result<JarTempId>>)

    private val _updateTempId by lazy(MultiVmSupplier(19) as () -> MutableLiveEvent<Result<JarTempId>>)

    val randomTmpId: LiveEvent<Result<JarTempId>> get() = _randomTmpId

    val updateTempId: LiveEvent<Result<JarTempId>> get() = _updateTempId


    /**
     * Sends the given `JarTempId` unchanged; the server's response, not `tempId`, is what reaches
     * observers.
     */
    fun postTmpId(tempId: JarTempId) {
        fetch(
            {
                RemoteData.jarApi().updateTempId(tempId)
            },
            JarTempIdCallback(this, 0)::invoke,
            JarTempIdCallback(this, 1)::invoke
        )
    }

    /**
     * Takes no input; the random id comes entirely from the server response.
     */
    fun randomTmpId() {
        fetch(
            {
                RemoteData.jarApi().randomTempId()
            },
            JarTempIdCallback(this, 2)::invoke,
            CommonVmCallback(25)::invoke
        )
    }

}
