/*
 * Backs an attitude-question screen: it pages through the user's own question list and another
 * user's list, fetches a random question and a single other-user item, submits answers and deletes
 * attitudes, each through RemoteData.userInfoApi() inside fetch. Every result is written to a
 * private mutable LiveData or LiveEvent that is exposed read-only, and the companion functions do
 * that writing on success or failure. Both paged lists share one _page counter, so initList and
 * initOtherList reset the same state. The list success handlers read _page to choose between
 * replacing and appending, and the page size is fixed at 20.
 */
package cn.telviria.mt.vm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.AnswerPost
import cn.telviria.mt.bean.AttitudeQuestionItem
import cn.telviria.mt.bean.AttitudeQuestionRequest
import cn.telviria.mt.bean.OtherAttitudeItem
import cn.telviria.mt.bean.OtherAttitudeQuestionItem
import cn.telviria.mt.bean.OtherAttitudeQuestionRequest
import cn.telviria.mt.repo.RemoteData

class StatementSquareVm : BaseViewModel() {
    /**
     * _page holds the last page requested, not the last page received; it starts at 1 and is
     * shared by both list flows.
     */
    private var _page = 1
    private val pageSize = 20

    fun setList(list: List<AttitudeQuestionItem>?) {
        // For example, 40 items give 2, so the next loadMore asks for page 3. A null or empty list
        // gives 0, so the next loadMore asks for page 1, which onListSuccess then treats as Init.
        _page = calculateTotalPages(list?.size ?: 0)
    }

    // Number of pages needed for the given item count, rounded up
    private fun calculateTotalPages(totalItemCount: Int): Int {
        // Integer division does the rounding: 41 items give (41 + 19) / 20 = 3, and 0 items give
        // 19 / 20 = 0.
        return (totalItemCount + pageSize - 1) / pageSize
    }

    /**
     * Each backing holder is built lazily on first read, and the cast fixes its declared type.
     */
    private val _list by lazy(VmGetterDispatchThree(1) as () -> MutableLiveEvent<ListChange<AttitudeQuestionItem>>)
    private val _otherList by lazy(VmGetterDispatchThree(2) as () -> MutableLiveEvent<ListChange<OtherAttitudeQuestionItem>>)
    private val _questionItem by lazy(VmGetterDispatchThree(3) as () -> MutableLiveData<Result<AttitudeQuestionItem>>)
    private val _otherQuestionItem by lazy(VmGetterDispatchThree(4) as () -> MutableLiveData<Result<OtherAttitudeItem>>)
    private val _mAttitudeQuestion by lazy(VmGetterDispatchThree(5) as () -> MutableLiveData<Result<ItemsResponse<AttitudeQuestionItem>>>)
    private val _mAttitudeDelete by lazy(VmGetterDispatchThree(6) as () -> MutableLiveData<Result<Int>>)


    /**
     * These are read-only views of the same objects, so observers can watch them but only this
     * class can post to them.
     */
    val list: LiveEvent<ListChange<AttitudeQuestionItem>>
        get() = _list
    val otherList: LiveEvent<ListChange<OtherAttitudeQuestionItem>>
        get() = _otherList
    val questionItem: LiveData<Result<AttitudeQuestionItem>>
        get() = _questionItem
    val otherQuestionItem: LiveData<Result<OtherAttitudeItem>>
        get() = _otherQuestionItem
    val mAttitudeQuestion: LiveData<Result<ItemsResponse<AttitudeQuestionItem>>>
        get() = _mAttitudeQuestion

    val mAttitudeDelete: LiveData<Result<Int>>
        get() = _mAttitudeDelete

    fun initList(isDone: Int) {
        // Resetting to 1 before the request makes onListSuccess emit ListChange.Init, which
        // replaces the list instead of appending to it.
        _page = 1
        getList(AttitudeQuestionRequest(isDone, _page, pageSize))
    }

    /**
     * isDone may be null here, unlike in initList, and is passed unchanged into the request.
     */
    fun loadMore(isDone: Int?) {
        // The counter is advanced before the request is sent, and moved back if that page fails.
        getList(AttitudeQuestionRequest(isDone, ++_page, pageSize))
    }

    fun initOtherList(targetUid: Int) {
        // This is the same counter initList uses, so the two lists cannot be paged independently
        // within one instance.
        _page = 1;
        getOtherList(OtherAttitudeQuestionRequest(targetUid, _page, pageSize))
    }

    fun loadOtherMore(targetUid: Int) {
        getOtherList(OtherAttitudeQuestionRequest(targetUid, ++_page, pageSize))
    }

    fun doAnswer(body: AnswerPost?) {
        fetch(
            {
                RemoteData.userInfoApi().doAnswer(body)
            }, StatementSquareVmHandler(this, 4)::invoke, StatementSquareVmHandler(this, 5)::invoke
        )
    }

    fun randomAttitudeQuestion() {
        fetch(
            {
                RemoteData.userInfoApi().randomAttitudeQuestion()
            }, StatementSquareVmHandler(this, 2)::invoke, StatementSquareVmHandler(this, 3)::invoke
        )
    }

    /**
     * The API call receives only qid; position is handed to the success callback object so that
     * mAttitudeDelete can report which row went.
     */
    fun deleteAttitude(qid: String, position: Int) {
        fetch(
            {
                RemoteData.userInfoApi().deleteAttitude(qid)
            }, ViewModelUnitDispatch(this, position, 3)::invoke, StatementSquareVmHandler(this, 7)::invoke
        )
    }

    /**
     * On failure the counter moves back only when the request was a later page and no newer call
     * has changed _page since. For example, loadMore sends page 3, it fails while _page is still
     * 3, so _page returns to 2 and the next loadMore retries page 3. A failed first page leaves
     * _page at 1.
     */
    fun getList(request: AttitudeQuestionRequest) {
        fetch(
            {
                RemoteData.userInfoApi()
                    .getAttitudeQuestionList(request.isDone, request.page, request.limit)
            },
            StatementSquareVmHandler(this, 8)::invoke,
            { e ->
                if (request.page > 1 && _page == request.page) _page--
                onListError(e)
            }
        )
    }


    private fun onListError(it: Throwable) {
        Log.d("StatementSquareVm", "getList error: $it")
    }

    /**
     * Failures follow the same rollback rule as getList, applied to the other user's list.
     */
    fun getOtherList(request: OtherAttitudeQuestionRequest) {
        fetch(
            {
                RemoteData.userInfoApi()
                    .getOtherAttitudeQuestionList(request.targetUid, request.page, request.limit)
            },
            StatementSquareVmHandler(this, 6)::invoke,
            { e ->
                if (request.page > 1 && _page == request.page) _page--
                onOtherListError(e)
            }
        )
    }

    private fun onOtherListError(it: Throwable) {
        Log.d("StatementSquareVm", "getList error: $it")

    }

    /**
     * Asks for page 1 with limit 1 and the given id, which may be null.
     */
    fun getOtherQuestionItem(targetUid: Int, id: String?) {
        fetch(
            {
                RemoteData.userInfoApi()
                    .getOtherAttitudeQuestionItem(targetUid, 1, 1, id)
            },
            StatementSquareVmHandler(this, 0)::invoke,
            StatementSquareVmHandler(this, 1)::invoke
        )
    }

    companion object {
        @JvmStatic
        fun newListEvent() = MutableLiveEvent<ListChange<AttitudeQuestionItem>>()

        @JvmStatic
        fun newOtherListEvent() = MutableLiveEvent<ListChange<OtherAttitudeQuestionItem>>()

        @JvmStatic
        fun newQuestionItemData() = MutableLiveData<Result<AttitudeQuestionItem>>()

        @JvmStatic
        fun newOtherQuestionItemData() = MutableLiveData<Result<OtherAttitudeItem>>()

        @JvmStatic
        fun newMAttitudeQuestionData() = MutableLiveData<Result<ItemsResponse<AttitudeQuestionItem>>>()

        @JvmStatic
        fun newMAttitudeDeleteData() = MutableLiveData<Result<Int>>()

        /**
         * The Unit payload is only logged; observers receive the row position.
         */
        @JvmStatic
        fun onDeleteAttitudeSuccess(vm: StatementSquareVm, position: Int, unit: Unit): Any {
            logD("planet : $unit")
            vm._mAttitudeDelete.value = Result.Success(position)
            return Unit
        }

        // A position of -1 tells observers that the delete failed
        @JvmStatic
        fun onDeleteAttitudeError(vm: StatementSquareVm, it: Throwable): Any {
            vm._mAttitudeDelete.value = Result.Success(-1)
            return Unit
        }

        /**
         * The response is wrapped in Result.Success unchanged, while failures go through
         * ViewModelUtils.postFailure onto the same LiveData.
         */
        @JvmStatic
        fun onRandomAttitudeQuestionSuccess(vm: StatementSquareVm, it: ItemsResponse<AttitudeQuestionItem>): Any {
            logD("planet : $it")
            vm._mAttitudeQuestion.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onRandomAttitudeQuestionError(vm: StatementSquareVm, it: Throwable): Any {
            ViewModelUtils.postFailure(it, vm._mAttitudeQuestion)
            return Unit
        }

        /**
         * The answered question arrives as an AttitudeQuestionItem and is posted on questionItem;
         * onDoAnswerError reports failures on that same holder.
         */
        @JvmStatic
        fun onDoAnswerSuccess(vm: StatementSquareVm, it: AttitudeQuestionItem): Any {
            vm._questionItem.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onDoAnswerError(vm: StatementSquareVm, it: Throwable): Any {
            ViewModelUtils.postFailure(it, vm._questionItem)
            return Unit
        }

        /**
         * Init or Append is chosen from _page when the response arrives, not from the page the
         * request carried. initList leaves 1, giving Init; loadMore leaves 2 or more, giving
         * Append.
         */
        @JvmStatic
        fun onListSuccess(vm: StatementSquareVm, it: ItemsResponse<AttitudeQuestionItem>): Any {
            if (vm._page == 1) vm._list.value = ListChange.Init(it.items)
            else vm._list.value = ListChange.Append(it.items)
            return Unit
        }

        /**
         * Mirrors onListSuccess for the other user's list and reads the same shared counter.
         */
        @JvmStatic
        fun onOtherListSuccess(vm: StatementSquareVm, it: ItemsResponse<OtherAttitudeQuestionItem>): Any {
            if (vm._page == 1) vm._otherList.value = ListChange.Init(it.items)
            else vm._otherList.value = ListChange.Append(it.items)
            return Unit
        }

        @JvmStatic
        fun onOtherQuestionItemSuccess(vm: StatementSquareVm, it: OtherAttitudeItem): Any {
            vm._otherQuestionItem.value = Result.Success(it)
            return Unit
        }

        /**
         * Logs the same message as the list error handlers, then posts the failure on
         * otherQuestionItem.
         */
        @JvmStatic
        fun onOtherQuestionItemError(vm: StatementSquareVm, it: Throwable): Any {
            Log.d("StatementSquareVm", "getList error: $it")
            ViewModelUtils.postFailure(it, vm._otherQuestionItem)
            return Unit
        }
    }
}
