package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.UserInfoRequest
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.AvatarList
import cn.telviria.mt.bean.IdsBean
import cn.telviria.mt.bean.InterestResponse
import cn.telviria.mt.bean.PurposeResponse
import cn.telviria.mt.bean.RandomAvatar
import cn.telviria.mt.repo.RemoteData

/**
 * Exposes read-only views of private mutable holders; each holder is created lazily, on first
 * access from either its public property or a callback.
 */
class InitInfoVm : BaseViewModel() {

    private val _random by lazy { newRandomLiveData() }
    val random: LiveData<Result<RandomAvatar>> get() = _random


    private val _avatarList by lazy { newAvatarListLiveData() }
    val avatarList: LiveData<Result<AvatarList>> get() = _avatarList

    /**
     * Shared by editInfo, postPurpose and postInterest: true on success, false on failure, with
     * nothing saying which call produced it.
     */
    private val _edit by lazy { newEditEvent() }
    val edit: LiveEvent<Boolean> get() = _edit

    /**
     * Carries only postGuideKey outcomes: true on success, false on failure.
     */
    private val _progress by lazy { newProgressEvent() }
    val progress: LiveEvent<Boolean> get() = _progress


    private val _purpose by lazy { newPurposeLiveData() }
    val purpose: LiveData<Result<PurposeResponse>> get() = _purpose

    private val _interest by lazy { newInterestLiveData() }
    val interest: LiveData<Result<InterestResponse>> get() = _interest


    fun randomAvatar() {
        fetch(
            block = { RemoteData.initInfoApi().getRandomAvatar() },
            onSuccess = ::onRandomAvatarSuccess,
            onError = ::onRandomAvatarError
        )
    }

    fun avatarList() {
        fetch(
            block = { RemoteData.initInfoApi().getAvatarList() },
            onSuccess = ::onAvatarListSuccess,
            onError = ::onAvatarListError
        )
    }

    fun editInfo(userInfo: UserInfoRequest) {
        fetch(
            block = { RemoteData.initInfoApi().editInfo(userInfo) },
            onSuccess = onEditInfoSuccess(userInfo),
            onError = ::onEditInfoError
        )
    }

    fun getPurpose() {
        fetch(
            block = { RemoteData.initInfoApi().getPurpose() },
            onSuccess = ::onGetPurposeSuccess,
            onError = ::onGetPurposeError
        )
    }

    /**
     * The ids are wrapped in IdsBean unchanged; an empty list is sent as is.
     */
    fun postPurpose(data: List<Int>) {
        fetch(
            block = { RemoteData.initInfoApi().postPurpose(IdsBean(data)) },
            onSuccess = ::onPostPurposeSuccess,
            onError = ::onPostPurposeError
        )
    }

    fun getInterest() {
        fetch(
            block = { RemoteData.initInfoApi().getInterest() },
            onSuccess = ::onGetInterestSuccess,
            onError = ::onGetInterestError
        )
    }

    fun postInterest(data: List<Int>) {
        fetch(
            block = { RemoteData.initInfoApi().postInterest(IdsBean(data)) },
            onSuccess = ::onPostInterestSuccess,
            onError = ::onPostInterestError
        )
    }

    /**
     * status defaults to 1 and is passed to initProgress ahead of key.
     */
    fun postGuideKey(key: String, status: Int = 1) {
        fetch(
            block = { RemoteData.initInfoApi().initProgress(status, key) },
            onSuccess = ::onPostGuideKeySuccess,
            onError = ::onPostGuideKeyError
        )
    }

    /**
     * Builds the guide key from the step number, so step 3 posts "guide3".
     */
    fun postProgress(step: Int, status: Int = 1) {
        postGuideKey("guide$step", status)
    }

    private fun newRandomLiveData(): MutableLiveData<Result<RandomAvatar>> {
        return MutableLiveData()
    }

    private fun onRandomAvatarSuccess(it: RandomAvatar) {
        // Assigning value directly is only allowed on the main thread, so these callbacks must be
        // delivered there.
        _random.value = Result.Success(it)
    }

    private fun onRandomAvatarError(it: Throwable) {

    }

    private fun newAvatarListLiveData(): MutableLiveData<Result<AvatarList>> {
        return MutableLiveData()
    }

    private fun onAvatarListSuccess(it: AvatarList) {
        _avatarList.value = Result.Success(it)
    }

    private fun onAvatarListError(it: Throwable) {

    }

    private fun newEditEvent(): MutableLiveEvent<Boolean> {
        return MutableLiveEvent()
    }

    /**
     * Returns a callback bound to the submitted request, so the local account is updated from what
     * was sent, and only after the server accepts it. The update runs before edit emits true, so
     * edit observers already see the new account.
     */
    private fun onEditInfoSuccess(data: UserInfoRequest) = { it: Unit ->
        AccountManager.update(data)
        _edit.value = true

    }

    private fun onEditInfoError(it: Throwable) {
        _edit.value = false
    }

    private fun newProgressEvent(): MutableLiveEvent<Boolean> {
        return MutableLiveEvent()
    }

    private fun newPurposeLiveData(): MutableLiveData<Result<PurposeResponse>> {
        return MutableLiveData()
    }

    private fun onGetPurposeSuccess(it: PurposeResponse) {
        _purpose.value = Result.Success(it)
    }

    private fun onGetPurposeError(it: Throwable) {

    }

    private fun onPostPurposeSuccess(it: Unit) {
        _edit.value = true
    }

    private fun onPostPurposeError(it: Throwable) {
        _edit.value = false
    }

    private fun newInterestLiveData(): MutableLiveData<Result<InterestResponse>> {
        return MutableLiveData()
    }

    private fun onGetInterestSuccess(it: InterestResponse) {
        _interest.value = Result.Success(it)
    }

    private fun onGetInterestError(it: Throwable) {

    }

    private fun onPostInterestSuccess(it: Unit) {
        _edit.value = true
    }

    private fun onPostInterestError(it: Throwable) {
        _edit.value = false
    }

    private fun onPostGuideKeySuccess(it: Unit) {
        _progress.value = true
    }

    private fun onPostGuideKeyError(it: Throwable) {
        _progress.value = false
    }
}
