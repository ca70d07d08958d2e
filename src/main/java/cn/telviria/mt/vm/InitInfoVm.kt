/*
 * Runs the first-time profile setup requests for a screen. Each public method starts one request
 * through fetch against RemoteData.initInfoApi() and passes it a success callback and an error
 * callback. The companion functions turn each outcome into a value on a private holder: fetched
 * data and the random avatar become Result.Success on LiveData, and submissions write true or
 * false on the one-shot edit and progress events. The edit event is shared by editInfo,
 * postPurpose and postInterest, so all three submissions feed one boolean stream.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.UserInfoRequest
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.ContinuationDispatcher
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

class InitInfoVm : BaseViewModel() {

    /**
     * Each holder is built on first read, either from its public getter or from a companion
     * function that writes to it. The public property exposes it only as read-only LiveData.
     */
    private val _random by lazy(VmGetterDispatchTwo(22) as () -> MutableLiveData<Result<RandomAvatar>>)
    val random: LiveData<Result<RandomAvatar>> get() = _random


    private val _avatarList by lazy(VmGetterDispatchTwo(23) as () -> MutableLiveData<Result<AvatarList>>)
    val avatarList: LiveData<Result<AvatarList>> get() = _avatarList

    private val _edit by lazy(VmGetterDispatchTwo(24) as () -> MutableLiveEvent<Boolean>)
    /**
     * Three success paths write true here and three error paths write false. A screen that starts
     * more than one submission therefore cannot tell from the value alone which one finished.
     */
    val edit: LiveEvent<Boolean> get() = _edit

    private val _progress by lazy(VmGetterDispatchTwo(25) as () -> MutableLiveEvent<Boolean>)
    /**
     * Carries only the result of postGuideKey, including the calls made through postProgress.
     */
    val progress: LiveEvent<Boolean> get() = _progress


    private val _purpose by lazy(VmGetterDispatchTwo(26) as () -> MutableLiveData<Result<PurposeResponse>>)
    val purpose: LiveData<Result<PurposeResponse>> get() = _purpose

    private val _interest by lazy(VmGetterDispatchTwo(27) as () -> MutableLiveData<Result<InterestResponse>>)
    val interest: LiveData<Result<InterestResponse>> get() = _interest


    fun randomAvatar() {
        fetch(
            block = { RemoteData.initInfoApi().getRandomAvatar() },
            onSuccess = InitInfoCallbackDispatch(this, 2)::invoke,
            onError = CommonVmCallback(12)::invoke
        )
    }

    fun avatarList() {
        fetch(
            block = { RemoteData.initInfoApi().getAvatarList() },
            onSuccess = InitInfoCallbackDispatch(this, 8)::invoke,
            onError = CommonVmCallback(14)::invoke
        )
    }

    /**
     * The request object goes to the success dispatcher as well as to the API call, so the same
     * instance is still available after the server answers.
     */
    fun editInfo(userInfo: UserInfoRequest) {
        fetch(
            block = { RemoteData.initInfoApi().editInfo(userInfo) },
            onSuccess = ContinuationDispatcher(6, userInfo, this)::invoke,
            onError = InitInfoCallbackDispatch(this, 9)::invoke
        )
    }

    fun getPurpose_2() {
        fetch(
            block = { RemoteData.initInfoApi().getPurpose() },
            onSuccess = InitInfoCallbackDispatch(this, 10)::invoke,
            onError = CommonVmCallback(15)::invoke
        )
    }

    /**
     * The ids list is wrapped in IdsBean as the request body. An empty list is sent as it is,
     * since nothing here checks it.
     */
    fun postPurpose(data: List<Int>) {
        fetch(
            block = { RemoteData.initInfoApi().postPurpose(IdsBean(data)) },
            onSuccess = InitInfoCallbackDispatch(this, 6)::invoke,
            onError = InitInfoCallbackDispatch(this, 7)::invoke
        )
    }

    fun getInterest() {
        fetch(
            block = { RemoteData.initInfoApi().getInterest() },
            onSuccess = InitInfoCallbackDispatch(this, 3)::invoke,
            onError = CommonVmCallback(13)::invoke
        )
    }

    fun postInterest(data: List<Int>) {
        fetch(
            block = { RemoteData.initInfoApi().postInterest(IdsBean(data)) },
            onSuccess = InitInfoCallbackDispatch(this, 0)::invoke,
            onError = InitInfoCallbackDispatch(this, 1)::invoke
        )
    }

    /**
     * status defaults to 1 and is passed to initProgress before key, the reverse of this method's
     * parameter order.
     */
    fun postGuideKey(key: String, status: Int = 1) {
        fetch(
            block = { RemoteData.initInfoApi().initProgress(status, key) },
            onSuccess = InitInfoCallbackDispatch(this, 4)::invoke,
            onError = InitInfoCallbackDispatch(this, 5)::invoke
        )
    }

    /**
     * Builds the key from the step number. For example, step 3 with the default status sends key
     * "guide3" and status 1.
     */
    fun postProgress(step: Int, status: Int = 1) {
        postGuideKey("guide$step", status)
    }

    companion object {
        /**
         * Returns a holder with no initial value, so an observer is not called until a value is
         * first set.
         */
        @JvmStatic
        fun newRandomLiveData(): MutableLiveData<Result<RandomAvatar>> {
            return MutableLiveData()
        }

        /**
         * Assigning value uses LiveData setValue, which must run on the main thread. Each success
         * replaces the previous avatar.
         */
        @JvmStatic
        fun onRandomAvatarSuccess(vm: InitInfoVm, it: RandomAvatar): Any {
            vm._random.value = Result.Success(it)
            // Every companion handler returns Unit typed as Any, so callers get no data back from
            // it.
            return Unit
        }

        /**
         * Nothing is written on failure, so random keeps whatever it held before and observers get
         * no new value.
         */
        @JvmStatic
        fun onRandomAvatarError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun newAvatarListLiveData(): MutableLiveData<Result<AvatarList>> {
            return MutableLiveData()
        }

        @JvmStatic
        fun onAvatarListSuccess(vm: InitInfoVm, it: AvatarList): Any {
            vm._avatarList.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onAvatarListError(it: Throwable): Any {
            return Unit
        }

        /**
         * Builds the holder behind edit. Its Boolean is true for an accepted submission and false
         * for a failed one.
         */
        @JvmStatic
        fun newEditEvent(): MutableLiveEvent<Boolean> {
            return MutableLiveEvent()
        }

        /**
         * The dispatcher binds the submitted request, so the local account is updated from what was
         * sent, and only after the server accepts it. The update runs before edit emits true, so
         * edit observers already see the new account.
         */
        @JvmStatic
        fun onEditInfoSuccess(data: UserInfoRequest, vm: InitInfoVm, it: Unit): Any {
            AccountManager.update(data)
            vm._edit.value = true
            return Unit
        }

        /**
         * Any failure of editInfo writes false and leaves the local account as it was.
         */
        @JvmStatic
        fun onEditInfoError(vm: InitInfoVm, it: Throwable): Any {
            vm._edit.value = false
            return Unit
        }

        @JvmStatic
        fun newProgressEvent(): MutableLiveEvent<Boolean> {
            return MutableLiveEvent()
        }

        @JvmStatic
        fun newPurposeLiveData(): MutableLiveData<Result<PurposeResponse>> {
            return MutableLiveData()
        }

        @JvmStatic
        fun onGetPurposeSuccess(vm: InitInfoVm, it: PurposeResponse): Any {
            vm._purpose.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onGetPurposeError(it: Throwable): Any {
            return Unit
        }

        /**
         * Unlike getPurpose_2, the outcome goes to edit rather than purpose, so a successful post
         * does not refresh the purpose data.
         */
        @JvmStatic
        fun onPostPurposeSuccess(vm: InitInfoVm, it: Unit): Any {
            vm._edit.value = true
            return Unit
        }

        @JvmStatic
        fun onPostPurposeError(vm: InitInfoVm, it: Throwable): Any {
            vm._edit.value = false
            return Unit
        }

        @JvmStatic
        fun newInterestLiveData(): MutableLiveData<Result<InterestResponse>> {
            return MutableLiveData()
        }

        @JvmStatic
        fun onGetInterestSuccess(vm: InitInfoVm, it: InterestResponse): Any {
            vm._interest.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onGetInterestError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onPostInterestSuccess(vm: InitInfoVm, it: Unit): Any {
            vm._edit.value = true
            return Unit
        }

        @JvmStatic
        fun onPostInterestError(vm: InitInfoVm, it: Throwable): Any {
            vm._edit.value = false
            return Unit
        }

        /**
         * progress becomes true only here, and onPostGuideKeyError is the only place that writes
         * false.
         */
        @JvmStatic
        fun onPostGuideKeySuccess(vm: InitInfoVm, it: Unit): Any {
            vm._progress.value = true
            return Unit
        }

        @JvmStatic
        fun onPostGuideKeyError(vm: InitInfoVm, it: Throwable): Any {
            vm._progress.value = false
            return Unit
        }
    }
}
