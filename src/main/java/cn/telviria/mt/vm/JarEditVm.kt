/*
 * Runs the jar edit network calls (update, add, post draft, delete draft, get draft) and reports
 * each outcome through one-shot LiveEvents that the UI observes. Each public method hands fetch a
 * block calling RemoteData.jarApi() plus two JarEditVmHandler references. The companion callbacks
 * write true on success and false on error to the matching private event. Draft loading instead
 * wraps its data in Result.Success or posts a failure through ViewModelUtils. Draft calls read
 * JarManager.tempId.id, so that id must be set before they run.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.JarDraftPost
import cn.telviria.mt.bean.JarDraftWrap
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.bean.JarPublish
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.repo.RemoteData

class JarEditVm : BaseViewModel() {

    /**
     * The four writable events are created lazily, on first access, by the suppliers passed to
     * lazy; outside code only gets the read-only LiveEvent views below, so only this class can set
     * values.
     */
    private val _postJar: MutableLiveEvent<Boolean> by lazy(MultiVmSupplier(6) as () -> MutableLiveEvent<Boolean>)
    private val _getDraft: MutableLiveEvent<Result<JarDraftWrap>> by lazy(MultiVmSupplier(7) as () -> MutableLiveEvent<Result<JarDraftWrap>>)
    private val _postJarDraft: MutableLiveEvent<Boolean> by lazy(MultiVmSupplier(4) as () -> MutableLiveEvent<Boolean>)
    private val _deleteJarDraft: MutableLiveEvent<Boolean> by lazy(MultiVmSupplier(5) as () -> MutableLiveEvent<Boolean>)

    val postJar: LiveEvent<Boolean> get() = _postJar
    val getDraft: LiveEvent<Result<JarDraftWrap>> get() = _getDraft
    val postJarDraft: LiveEvent<Boolean> get() = _postJarDraft
    val deleteJarDraft: LiveEvent<Boolean> get() = _deleteJarDraft

    /**
     * jarUpdate and jarAdd both report through postJar, so an observer receives true or false
     * without knowing which of the two requests produced it.
     */
    fun jarUpdate(body: JarPostBody) {
        fetch(
            { RemoteData.jarApi().jarUpdate(body) },
            JarEditVmHandler(this, 1)::invoke,
            JarEditVmHandler(this, 2)::invoke,
        )
    }

    fun jarAdd(body: JarPostBody) {
        fetch(
            { RemoteData.jarApi().jarAdd(body) },
            JarEditVmHandler(this, 8)::invoke,
            JarEditVmHandler(this, 9)::invoke,
        )
    }

    fun postJarDraft(body: JarDraftPost) {
        fetch(
            {
                RemoteData.jarApi().postDraft(body)
            },
            JarEditVmHandler(this, 0)::invoke,
            JarEditVmHandler(this, 3)::invoke
        )
    }

    /**
     * jarId defaults to null and is passed through unchanged next to JarManager.tempId.id; the API
     * decides what a null id means.
     */
    fun deleteJarDraft(jarId: Int? = null) {
        fetch(
            {
                RemoteData.jarApi().deleteDraft(JarManager.tempId.id, jarId)
            },
            JarEditVmHandler(this, 4)::invoke,
            JarEditVmHandler(this, 5)::invoke
        )
    }

    /**
     * Unlike the other requests, this one reports on getDraft as a Result carrying the draft
     * rather than as a Boolean.
     */
    fun getJarDraft(jarId: Int? = null) {
        fetch(
            {
                RemoteData.jarApi().getDraft(JarManager.tempId.id, jarId)
            },
            JarEditVmHandler(this, 6)::invoke,
            JarEditVmHandler(this, 7)::invoke
        )
    }

    companion object {
        @JvmStatic
        fun newPostJarEvent() = MutableLiveEvent<Boolean>()

        @JvmStatic
        fun newGetDraftEvent() = MutableLiveEvent<Result<JarDraftWrap>>()

        @JvmStatic
        fun newPostJarDraftEvent() = MutableLiveEvent<Boolean>()

        @JvmStatic
        fun newDeleteJarDraftEvent() = MutableLiveEvent<Boolean>()

        /**
         * Success callbacks ignore their payload, so a JarPublish returned by jarAdd is dropped
         * and only true reaches postJar.
         */
        @JvmStatic
        fun onJarUpdateSuccess(vm: JarEditVm, it: Unit): Any {
            vm._postJar.value = true
            return Unit
        }

        @JvmStatic
        fun onJarUpdateError(vm: JarEditVm, it: Throwable): Any {
            vm._postJar.value = false
            return Unit
        }

        @JvmStatic
        fun onJarAddSuccess(vm: JarEditVm, it: JarPublish): Any {
            vm._postJar.value = true
            return Unit
        }

        @JvmStatic
        fun onJarAddError(vm: JarEditVm, it: Throwable): Any {
            vm._postJar.value = false
            return Unit
        }

        @JvmStatic
        fun onPostJarDraftSuccess(vm: JarEditVm, it: Unit): Any {
            vm._postJarDraft.value = true
            return Unit
        }

        @JvmStatic
        fun onPostJarDraftError(vm: JarEditVm, it: Throwable): Any {
            vm._postJarDraft.value = false
            return Unit
        }

        @JvmStatic
        fun onDeleteJarDraftSuccess(vm: JarEditVm, it: Unit): Any {
            vm._deleteJarDraft.value = true
            return Unit
        }

        @JvmStatic
        fun onDeleteJarDraftError(vm: JarEditVm, it: Throwable): Any {
            vm._deleteJarDraft.value = false
            return Unit
        }

        /**
         * The fetched JarDraftWrap is kept inside Result.Success so observers can read the draft
         * itself.
         */
        @JvmStatic
        fun onGetDraftSuccess(vm: JarEditVm, it: JarDraftWrap): Any {
            vm._getDraft.value = Result.Success(it)
            return Unit
        }

        /**
         * Errors become a failure Result on the same event, so getDraft observers must handle both
         * the success and failure cases.
         */
        @JvmStatic
        fun onGetDraftError(vm: JarEditVm, it: Throwable): Any {
            ViewModelUtils.postFailureEvent(it, vm._getDraft)
            return Unit
        }
    }
}
