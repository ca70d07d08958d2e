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
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.repo.RemoteData

class JarEditVm : BaseViewModel() {

    private val _postJar: MutableLiveEvent<Boolean> by lazy { MutableLiveEvent<Boolean>() }
    private val _getDraft: MutableLiveEvent<Result<JarDraftWrap>> by lazy { MutableLiveEvent<Result<JarDraftWrap>>() }
    private val _postJarDraft: MutableLiveEvent<Boolean> by lazy { MutableLiveEvent<Boolean>() }
    private val _deleteJarDraft: MutableLiveEvent<Boolean> by lazy { MutableLiveEvent<Boolean>() }

    val postJar: LiveEvent<Boolean> get() = _postJar
    val getDraft: LiveEvent<Result<JarDraftWrap>> get() = _getDraft
    val postJarDraft: LiveEvent<Boolean> get() = _postJarDraft
    val deleteJarDraft: LiveEvent<Boolean> get() = _deleteJarDraft

    fun jarUpdate(body: JarPostBody) {
        fetch(
            { RemoteData.jarApi().jarUpdate(body) },
            { _postJar.value = true },
            { _postJar.value = false },
        )
    }

    /**
     * Shares _postJar with jarUpdate, so an observer sees true or false without knowing which
     * request produced it.
     */
    fun jarAdd(body: JarPostBody) {
        fetch(
            { RemoteData.jarApi().jarAdd(body) },
            { _postJar.value = true },
            { _postJar.value = false },
        )
    }

    fun postJarDraft(body: JarDraftPost) {
        fetch(
            {
                RemoteData.jarApi().postDraft(body)
            },
            { _postJarDraft.value = true },
            { _postJarDraft.value = false }
        )
    }

    fun deleteJarDraft(jarId: Int? = null) {
        fetch(
            {
                // The draft is keyed by JarManager.tempId as read when the request runs, so it
                // must be set beforehand; jarId is null when omitted.
                RemoteData.jarApi().deleteDraft(JarManager.tempId.id, jarId)
            },
            { _deleteJarDraft.value = true },
            { _deleteJarDraft.value = false }
        )
    }

    /**
     * Only this call hands the response itself to observers; failures go through ViewModelUtils
     * into the same event instead of a plain false.
     */
    fun getJarDraft(jarId: Int? = null) {
        fetch(
            {
                RemoteData.jarApi().getDraft(JarManager.tempId.id, jarId)
            },
            { _getDraft.value = Result.Success(it) },
            { ViewModelUtils.postFailureEvent(it, _getDraft) }
        )
    }
}
