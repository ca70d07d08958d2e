/*
 * Holds the tag-editing screen's state. That state is server results for recommended tag groups,
 * the user's tags and attitude questions, the outcomes of adding, deleting and bulk-posting tags,
 * and a local list of selected labels. Each request method passes fetch a block that calls
 * RemoteData.userInfoApi(), plus two callback objects built from this view model. The companion's
 * success and error functions each write an outcome into one private holder, and the UI reads
 * those holders through read-only getters. Selection never touches the network: select and
 * unselect only change selectList and republish it.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.ContinuationDispatcher
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.postFailure
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.AttitudeQuestionItem
import cn.telviria.mt.bean.UserTagDelRequest
import cn.telviria.mt.bean.UserTagPostAllRequest
import cn.telviria.mt.bean.UserTagPostRequest
import cn.telviria.mt.bean.UserTagRecGroup
import cn.telviria.mt.bean.UserTagRecLabel
import cn.telviria.mt.bean.UserTagShow
import cn.telviria.mt.bean.UserTagShowResponse
import cn.telviria.mt.repo.RemoteData

/** 编辑标签 viewModel ； 需要管理 标签列表 */
class EditTagVm : BaseViewModel() {

    /**
     * Kept only in memory, and duplicates are allowed because select appends without checking. The
     * same list instance is what _select publishes.
     */
    private val selectList = mutableListOf<UserTagRecLabel>()
    /**
     * The factory is cast to a function type when the view model is constructed, but the holder is
     * built only on first access. The generic return type is not checked at runtime, so a wrong
     * holder type would fail only where the value is used.
     */
    private val _recGroupList by lazy(VmGetterDispatchTwo(11) as () -> MutableLiveData<Result<ItemsResponse<UserTagRecGroup>>>)
    private val _myTagList by lazy(VmGetterDispatchTwo(12) as () -> MutableLiveData<Result<UserTagShowResponse>>)
    private val _add by lazy(VmGetterDispatchTwo(13) as () -> MutableLiveData<Result<UserTagShow>>)
    private val _select by lazy(VmGetterDispatchTwo(14) as () -> MutableLiveEvent<List<UserTagRecLabel>>)
    private val _postAll by lazy(VmGetterDispatchTwo(15) as () -> MutableLiveData<Boolean>)
    private val _del by lazy(VmGetterDispatchTwo(16) as () -> MutableLiveData<Result<Int>>)

    /** 态度问题列表 */
    private val _attitudeQuestionList by lazy(VmGetterDispatchTwo(10) as () -> MutableLiveData<Result<ItemsResponse<AttitudeQuestionItem>>>)

    /** 标签推荐列表 */
    val recGroupList: LiveData<Result<ItemsResponse<UserTagRecGroup>>>
        get() = _recGroupList

    /** 当前用户的标签列表 */
    val myTagList: LiveData<Result<UserTagShowResponse>>
        get() = _myTagList

    /** 新增标签 */
    val add: LiveData<Result<UserTagShow>>
        get() = _add

    /** 选中 */
    val select: LiveEvent<List<UserTagRecLabel>>
        get() = _select

    /** 提交所有标签是否提交成功 */
    val postAll: LiveData<Boolean>
        get() = _postAll

    /** 删除标签 */
    val del: LiveData<Result<Int>>
        get() = _del

    /**
     * Only the read-only type is exposed, so writes stay with this class and its companion, which
     * can reach the private holders.
     */
    val attitudeQuestionList: LiveData<Result<ItemsResponse<AttitudeQuestionItem>>>
        get() = _attitudeQuestionList

    /** 标签推荐列表 */
    fun getTagRecGroupList() {
        // Every request has this shape: a block that calls the remote API, then two callback
        // objects, each built with this view model and a number and passed by function reference.
        fetch({
            RemoteData.userInfoApi().getRecTag()
        }, EditTagCallbackDispatch(this, 1)::invoke, EditTagCallbackDispatch(this, 2)::invoke)
    }

    /** 选中 */
    fun select(tag: UserTagRecLabel) {
        // Publishes the same mutable list each time rather than a copy, so observers can see later
        // changes made through select and unselect.
        selectList.add(tag)
        _select.value = selectList
    }

    /** 取消选中 */
    fun unselect(tag: UserTagRecLabel) {
        // remove drops only the first equal element and does nothing if the tag was not selected.
        // The list is republished either way.
        selectList.remove(tag)
        _select.value = selectList
    }

    /** 提交所有标签 */
    fun addAllTag(tags: List<UserTagRecLabel>) {
        fetch({
            // Only the label text of each tag is sent, so two tags become a request with two
            // labels, and an empty list sends an empty label list.
            RemoteData.userInfoApi().postAllUserTag(UserTagPostAllRequest(tags.map { it.label }))
        }, EditTagCallbackDispatch(this, 4)::invoke, EditTagCallbackDispatch(this, 5)::invoke)
    }

    /** 删除标签 */
    fun delTag(labelId: Int) {
        fetch({
            RemoteData.userInfoApi().delUserTag(UserTagDelRequest(labelId))
        }, ViewModelUnitDispatch(this, labelId, 0)::invoke, EditTagCallbackDispatch(this, 3)::invoke)
    }

    /** 新增标签，成功后回填标签 id */
    fun addTag(tag: UserTagRecLabel) {
        fetch({
            RemoteData.userInfoApi().postUserTag(UserTagPostRequest(tag.label))
        }, ContinuationDispatcher(5, tag, this)::invoke, EditTagCallbackDispatch(this, 9)::invoke)
    }

    /** 获取用户的标签 */
    fun getMyTagList(uid: String) {
        fetch({
            RemoteData.userInfoApi().getMyTag(uid)
        }, EditTagCallbackDispatch(this, 6)::invoke, EditTagCallbackDispatch(this, 7)::invoke)
    }

    fun getAttitudeQuestionList_2() {
        fetch({
            RemoteData.userInfoApi().getAttitudeQuestionList(1, 1, 20)
        }, EditTagCallbackDispatch(this, 0)::invoke, EditTagCallbackDispatch(this, 8)::invoke)
    }

    /**
     * Each function takes the view model explicitly and returns Unit typed as Any.
     */
    companion object {
        @JvmStatic
        fun createAttitudeQuestionListLiveData() = MutableLiveData<Result<ItemsResponse<AttitudeQuestionItem>>>()

        @JvmStatic
        fun createRecGroupListLiveData() = MutableLiveData<Result<ItemsResponse<UserTagRecGroup>>>()

        @JvmStatic
        fun createMyTagListLiveData() = MutableLiveData<Result<UserTagShowResponse>>()

        @JvmStatic
        fun createAddLiveData() = MutableLiveData<Result<UserTagShow>>()

        @JvmStatic
        fun createSelectLiveEvent() = MutableLiveEvent<List<UserTagRecLabel>>()

        @JvmStatic
        fun createPostAllLiveData() = MutableLiveData<Boolean>()

        @JvmStatic
        fun createDelLiveData() = MutableLiveData<Result<Int>>()

        @JvmStatic
        fun onRecGroupListSuccess(vm: EditTagVm, it: ItemsResponse<UserTagRecGroup>): Any {
            logD("userinfo : $it")
            // Assigning value uses LiveData's main-thread setter, so the functions that assign
            // value must run on the main thread.
            vm._recGroupList.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onRecGroupListError(vm: EditTagVm, it: Throwable): Any {
            // The Result holders get errors through postFailure with the throwable and the holder
            // rather than a direct assignment.
            postFailure(it, vm._recGroupList)
            return Unit
        }

        @JvmStatic
        fun onAddAllTagSuccess(vm: EditTagVm, it: Unit): Any {
            // Bulk posting reports only a Boolean, true here and false in the error function, with
            // no error detail.
            vm._postAll.value = true
            return Unit
        }

        @JvmStatic
        fun onAddAllTagError(vm: EditTagVm, it: Throwable): Any {
            vm._postAll.value = false
            return Unit
        }

        /**
         * The response is Unit, so the published Success carries the labelId passed in, which
         * tells observers which tag was removed.
         */
        @JvmStatic
        fun onDelTagSuccess(vm: EditTagVm, labelId: Int, it: Unit): Any {
            logD("userinfo : $it")
            vm._del.value = Result.Success(labelId)
            return Unit
        }

        @JvmStatic
        fun onDelTagError(vm: EditTagVm, it: Throwable): Any {
            postFailure(it, vm._del)
            return Unit
        }

        @JvmStatic
        fun onAddTagSuccess(tag: UserTagRecLabel, vm: EditTagVm, it: UserTagShow): Any {
            logD("userinfo : $it")
            // Changes the caller's tag in place before observers are notified, so code holding the
            // same UserTagRecLabel sees the server id once add fires.
            tag.label_id = it.id
            vm._add.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onAddTagError(vm: EditTagVm, it: Throwable): Any {
            postFailure(it, vm._add)
            return Unit
        }

        @JvmStatic
        fun onMyTagListSuccess(vm: EditTagVm, it: UserTagShowResponse): Any {
            logD("userinfo : $it")
            vm._myTagList.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun forwardMyTagListError(vm: EditTagVm, it: Throwable): Any {
            postFailure(it, vm._myTagList)
            return Unit
        }

        @JvmStatic
        fun onAttitudeQuestionListSuccess(vm: EditTagVm, it: ItemsResponse<AttitudeQuestionItem>): Any {
            logD("attitude_question : $it")
            vm._attitudeQuestionList.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onAttitudeQuestionListError(vm: EditTagVm, it: Throwable): Any {
            postFailure(it, vm._attitudeQuestionList)
            return Unit
        }
    }
}
