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

        private fun createUpdateTempIdEvent(): MutableLiveEvent<Result<JarTempId>> {
            return MutableLiveEvent()
        }

        /**
         * Errors are swallowed, so randomTmpId only ever emits successes.
         */
        private fun onRandomTmpIdError(e: Throwable) {
            //失败时不做处理
        }

        private fun createRandomTmpIdEvent(): MutableLiveEvent<Result<JarTempId>> {
            return MutableLiveEvent()
        }

        private fun onRandomTmpIdSuccess(vm: JarTempIdVm, id: JarTempId) {
            vm._randomTmpId.value = Result.Success(id)
        }

        /**
         * Unlike the random id, update failures reach observers through updateTempId.
         */
        private fun onPostTmpIdError(vm: JarTempIdVm, e: Throwable) {
            ViewModelUtils.postFailureEvent(e, vm._updateTempId)
        }

        private fun onPostTmpIdSuccess(vm: JarTempIdVm, id: JarTempId) {
            vm._updateTempId.value = Result.Success(id)
        }
    }

    private val _randomTmpId by lazy { createRandomTmpIdEvent() }

    private val _updateTempId by lazy { createUpdateTempIdEvent() }

    val randomTmpId: LiveEvent<Result<JarTempId>> get() = _randomTmpId

    val updateTempId: LiveEvent<Result<JarTempId>> get() = _updateTempId


    /**
     * Sends the given id to the server; the outcome, success or failure, arrives on updateTempId.
     */
    fun postTmpId(tempId: JarTempId) {
        fetch(
            fetch = {
                RemoteData.jarApi().updateTempId(tempId)
            },
            success = {
                onPostTmpIdSuccess(this,it)
            },
            error = {
                onPostTmpIdError(this,it)
            }
        )
    }

    /**
     * Only fetches a candidate id; it is not saved unless passed to postTmpId.
     */
    fun randomTmpId() {
        fetch(
            fetch = {
                RemoteData.jarApi().randomTempId()
            },
            success = {
                onRandomTmpIdSuccess(this,it)
            },
            error = {
                onRandomTmpIdError(it)
            }
        )
    }

}
