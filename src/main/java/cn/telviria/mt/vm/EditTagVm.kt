package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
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

    private val selectList = mutableListOf<UserTagRecLabel>()
    private val _recGroupList by lazy { MutableLiveData<Result<ItemsResponse<UserTagRecGroup>>>() }
    private val _myTagList by lazy { MutableLiveData<Result<UserTagShowResponse>>() }
    private val _add by lazy { MutableLiveData<Result<UserTagShow>>() }
    private val _select by lazy { MutableLiveEvent<List<UserTagRecLabel>>() }
    private val _postAll by lazy { MutableLiveData<Boolean>() }
    private val _del by lazy { MutableLiveData<Result<Int>>() }

    /** 态度问题列表 */
    private val _attitudeQuestionList by lazy { MutableLiveData<Result<ItemsResponse<AttitudeQuestionItem>>>() }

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

    val attitudeQuestionList: LiveData<Result<ItemsResponse<AttitudeQuestionItem>>>
        get() = _attitudeQuestionList

    /** 标签推荐列表 */
    fun getTagRecGroupList() {
        fetch({
            RemoteData.userInfoApi().getRecTag()
        }, {
            logD("userinfo : $it")
            // LiveData.value must be set on the main thread, so these callbacks have to run there.
            _recGroupList.value = Result.Success(it)
        }, {
            postFailure(it, _recGroupList)
        })
    }

    /** 选中 */
    fun select(tag: UserTagRecLabel) {
        // Nothing stops the same tag being added twice, and each copy stays in the list.
        selectList.add(tag)
        _select.value = selectList
    }

    /** 取消选中 */
    fun unselect(tag: UserTagRecLabel) {
        // List.remove drops only the first element equal to the tag, so a tag added twice stays
        // selected after one unselect.
        selectList.remove(tag)
        _select.value = selectList
    }

    /** 提交所有标签 */
    fun addAllTag(tags: List<UserTagRecLabel>) {
        fetch({
            // Only the label text of each tag is sent; label ids are not part of this request.
            RemoteData.userInfoApi().postAllUserTag(UserTagPostAllRequest(tags.map { it.label }))
        }, {
            _postAll.value = true
        }, {
            // Failure details are dropped here; observers only learn success or failure.
            _postAll.value = false
        })
    }

    /** 删除标签 */
    fun delTag(labelId: Int) {
        fetch({
            RemoteData.userInfoApi().delUserTag(UserTagDelRequest(labelId))
        }, {
            logD("userinfo : $it")
            // Posts the id that was passed in rather than the response, so observers know which
            // tag to remove.
            _del.value = Result.Success(labelId)
        }, {
            postFailure(it, _del)
        })
    }

    /** 新增标签，成功后回填标签 id */
    fun addTag(tag: UserTagRecLabel) {
        fetch({
            RemoteData.userInfoApi().postUserTag(UserTagPostRequest(tag.label))
        }, {
            logD("userinfo : $it")
            // The caller's tag object is updated in place with the server id, so it only carries
            // that id after the add succeeds; on failure it keeps its old label_id.
            tag.label_id = it.id
            _add.value = Result.Success(it)
        }, {
            postFailure(it, _add)
        })
    }

    /** 获取用户的标签 */
    fun getMyTagList(uid: String) {
        fetch({
            RemoteData.userInfoApi().getMyTag(uid)
        }, {
            logD("userinfo : $it")
            _myTagList.value = Result.Success(it)
        }, {
            postFailure(it, _myTagList)
        })
    }

    fun getAttitudeQuestionList_2() {
        fetch({
            RemoteData.userInfoApi().getAttitudeQuestionList(1, 1, 20)
        }, {
            logD("attitude_question : $it")
            _attitudeQuestionList.value = Result.Success(it)
        }, {
            postFailure(it, _attitudeQuestionList)
        })
    }
}
