package cn.telviria.mt.vm

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.telviria.mt.base.bean.DeletePlotRequest
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.NewCreatePlotRequest
import cn.telviria.mt.base.bean.PlotDetails
import cn.telviria.mt.base.bean.PlotRecord
import cn.telviria.mt.base.bean.RandomStoryline
import cn.telviria.mt.base.bean.RefreshPlotRequest
import cn.telviria.mt.base.bean.RoomExpireRequest
import cn.telviria.mt.base.bean.RoomOpenRecord
import cn.telviria.mt.base.bean.RoomOpenRecordListRequest
import cn.telviria.mt.base.bean.RoomPlay
import cn.telviria.mt.base.bean.RoomPlayRequest
import cn.telviria.mt.base.bean.StoryPlayInfo
import cn.telviria.mt.base.bean.StoryPlayRoomItem
import cn.telviria.mt.base.bean.StoryPlayTab
import cn.telviria.mt.base.bean.StoryPlotAi
import cn.telviria.mt.base.bean.StoryRoomListRequest
import cn.telviria.mt.base.bean.TavernProp
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.postEventFailure
import cn.telviria.mt.base.vm.postFailure
import cn.telviria.mt.base_view.ex.logD

class StoryPlayVm : BaseViewModel() {
    /**
     * LiveData holders keep their last Result for new observers. The LiveEvent holders below carry
     * one-off outcomes of user actions.
     */
    private val _storyPlayInfo by lazy { MutableLiveData<Result<StoryPlayInfo>>() }

    private val _storyPlayCnt by lazy { MutableLiveData<Result<Int>>() }

    private val _tabList = MutableLiveData<Result<ItemsResponse<StoryPlayTab>>>()

    private val _roomList by lazy { MutableLiveEvent<ListChange<StoryPlayRoomItem>>() }

    private val _tavernPropCardList = MutableLiveData<Result<TavernProp>>()

    private val _ticketProduct by lazy { MutableLiveEvent<Boolean>() }

    private val _roomBean by lazy { MutableLiveEvent<Result<StoryPlayRoomItem>>() }

    private val _randomStoryline by lazy { MutableLiveEvent<Result<RandomStoryline>>() }

    private val _roomCard by lazy { MutableLiveEvent<Result<StoryPlayRoomItem>>() }

    private val _plotDetails by lazy { MutableLiveEvent<Result<PlotDetails>>() }

    private val _roomOpenRecord by lazy { MutableLiveEvent<ListChange<RoomOpenRecord>>() }

    private val _plotRecord by lazy { MutableLiveEvent<ListChange<PlotRecord>>() }

    private val _deletePlot by lazy { MutableLiveEvent<Result<Int>>() }

    /**
     * Shared page counter for the room list, the open-record list and the plot-record list. Any
     * init resets it to 1 for all three, so only one of these lists should be paged at a time.
     */
    private var _page = 1

    private val _roomReopen by lazy { MutableLiveEvent<Result<RoomOpenRecord>>() }

    private val _roomClose by lazy { MutableLiveEvent<Result<RoomOpenRecord>>() }

    private val _roomPlay by lazy { MutableLiveEvent<Result<RoomPlay>>() }

    private val _avatarList by lazy { MutableLiveEvent<Result<List<String>>>() }

    private val _storyPlotAi by lazy { MutableLiveEvent<Result<StoryPlotAi>>() }

    val storyPlayInfo: LiveData<Result<StoryPlayInfo>>
        get() = _storyPlayInfo
    val storyPlayCnt: LiveData<Result<Int>>
        get() = _storyPlayCnt
    val tabList: LiveData<Result<ItemsResponse<StoryPlayTab>>>
        get() = _tabList
    val roomList: LiveEvent<ListChange<StoryPlayRoomItem>>
        get() = _roomList

    val tavernPropCardList: LiveData<Result<TavernProp>>
        get() = _tavernPropCardList

    val ticketProduct: LiveEvent<Boolean>
        get() = _ticketProduct

    val roomBean: LiveEvent<Result<StoryPlayRoomItem>>
        get() = _roomBean

    val randomStoryline: LiveEvent<Result<RandomStoryline>>
        get() = _randomStoryline

    val roomCard: LiveEvent<Result<StoryPlayRoomItem>>
        get() = _roomCard

    val plotDetails: LiveEvent<Result<PlotDetails>>
        get() = _plotDetails

    val roomOpenRecord: LiveEvent<ListChange<RoomOpenRecord>>
        get() = _roomOpenRecord

    val plotRecord: LiveEvent<ListChange<PlotRecord>>
        get() = _plotRecord

    val deletePlot: LiveEvent<Result<Int>>
        get() = _deletePlot
    val roomReopen: LiveEvent<Result<RoomOpenRecord>>
        get() = _roomReopen
    val roomClose: LiveEvent<Result<RoomOpenRecord>>
        get() = _roomClose
    val roomPlay: LiveEvent<Result<RoomPlay>>
        get() = _roomPlay
    val avatarList: LiveEvent<Result<List<String>>>
        get() = _avatarList
    val storyPlotAi: LiveEvent<Result<StoryPlotAi>>
        get() = _storyPlotAi

    fun getStoryPlayInfo() {
        // Results are set with value rather than posted, so the success blocks must run on the
        // main thread.
        fetch(
            requestBlock = {
                getStoryPlayInfoCall()
            }, successBlock = { info ->
                logD("getStoryPlayCnt : $info")
                _storyPlayInfo.value = Result.success(info)
            }, failureBlock = { failure ->
                postFailure(failure, _storyPlayInfo)
            }
        )
    }

    fun getStoryPlayCnt() {
        fetch(
            requestBlock = {
                getStoryPlayCntCall()
            }, successBlock = { response ->
                logD("getStoryPlayCnt : $response")
                _storyPlayCnt.value = Result.success(response.cnt)
            }, failureBlock = { failure ->
                postFailure(failure, _storyPlayCnt)
            }
        )
    }

    fun getStoryPlayTab() {
        fetch(
            requestBlock = {
                getStoryPlayTabCall()
            }, successBlock = { response ->
                logD("getStoryPlayTab : $response")
                _tabList.value = Result.success(response)
            }, failureBlock = { failure ->
                postFailure(failure, _tabList)
            }
        )
    }

    /**
     *  演出列表
     */
    fun initRoomList(type: Int?, ids: String) {
        _page = 1
        // The room list uses a page size of 30, while both record lists use 20.
        getStoryPlayRoomList(StoryRoomListRequest(_page, 30, type), ids)
    }

    fun loadMoreRoomList(type: Int, ids: String) {
        // Pre-increment moves the page forward before the request is sent, and nothing moves it
        // back on failure. From page 1 a loadMore asks for 2; if that fails, the next loadMore
        // asks for 3.
        getStoryPlayRoomList(StoryRoomListRequest(++_page, 30, type), ids)
    }

    /**
     *  演出列表
     */
    fun getStoryPlayRoomList(request: StoryRoomListRequest, ids: String) {
        // Failure is only logged and roomList gets no event, so observers keep the rows they have
        // and get no error state.
        fetch(
            requestBlock = {
                getStoryPlayRoomListCall(request)
            }, successBlock = {
                logD("getStoryPlayRoomList : $it")
                if (_page == 1) {
                    // _page is read when the response arrives, not taken from the request. Page 1
                    // replaces the whole list and any later page appends to it.
                    _roomList.value = ListChange.init(it.items)
                } else {
                    _roomList.value = ListChange.append(it.items)
                }

            }, failureBlock = {
                Log.d("getStoryPlayRoomList", "getList error: $it")
            }
        )
    }


    /**
     * 搜索房间
     */
    fun searchRoom(id: String) {
        fetch(
            requestBlock = {
                searchRoomCall(id)
            }, successBlock = {
                logD("searchRoom : $it")
                _roomBean.value = Result.success(it)
            }, failureBlock = {
                postEventFailure(it, _roomBean)
            }
        )
    }

    fun getTicketProduct() {
        fetch(
            requestBlock = {
                getTicketProductCall()
            }, successBlock = {
                logD("getTicketProduct : $it")
                _tavernPropCardList.value = Result.success(it)
            }, failureBlock = {
                postFailure(it, _tavernPropCardList)
            }
        )
    }

    /**
     * This overload reduces the outcome to a Boolean on ticketProduct: true on success, false on
     * any failure, with the failure details dropped.
     */
    fun getTicketProduct(cnt: Int) {
        fetch(
            requestBlock = {
                getTicketProductCountCall(cnt)
            }, successBlock = {
                logD("ticketProduct : $it")
                _ticketProduct.value = true
            }, failureBlock = {
                _ticketProduct.value = false
            }
        )
    }

    /**
     * 随机剧情
     */
    fun sysRandom(type: Int?) {
        fetch(
            requestBlock = {
                sysRandomCall(type)
            }, successBlock = {
                logD("sysRandom : $it")
                _randomStoryline.value = Result.success(it)
            }, failureBlock = {
                postEventFailure(it, _randomStoryline)
            }
        )
    }

    /**
     *  开创剧本
     */
    fun plotCreate(body: NewCreatePlotRequest) {
        fetch(
            requestBlock = {
                plotCreateCall(body)
            }, successBlock = {
                logD("plotCreate : $it")
                _roomCard.value = Result.success(it)
            }, failureBlock = {
                postEventFailure(it, _roomCard)
            }
        )
    }

    /**
     * 剧情详情
     */
    fun getPlotDetails(roomId: String?) {
        fetch(
            requestBlock = {
                getPlotDetailsCall(roomId)
            }, successBlock = {
                logD("getPlotDetails : $it")
                _plotDetails.value = Result.success(it)
            }, failureBlock = {
                postEventFailure(it, _plotDetails)
            }
        )
    }

    /**
     * 剧情记录
     */
    fun initPlotRecordList() {
        _page = 1
        // Resets the shared counter, so a later loadMoreRoomOpenRecordList continues from page 2
        // here as well.
        getPlotRecordList(RoomOpenRecordListRequest(_page, 20))
    }

    /**
     * 房间开演记录
     */
    fun initRoomOpenRecordList() {
        _page = 1
        getRoomOpenRecordList(RoomOpenRecordListRequest(_page, 20))
    }

    /**
     * Advances the same shared _page, so room-list paging also moves it forward.
     */
    fun loadMoreRoomOpenRecordList() {
        getRoomOpenRecordList(
            RoomOpenRecordListRequest(
                ++_page,
                20
            )
        )
    }

    fun loadMorePlotRecordList() {
        getPlotRecordList(
            RoomOpenRecordListRequest(
                ++_page,
                20
            )
        )
    }

    /**
     * Like the room list, page 1 replaces the list and later pages append. A failure is only
     * logged and emits nothing.
     */
    fun getRoomOpenRecordList(request: RoomOpenRecordListRequest) {
        fetch(
            requestBlock = {
                getRoomOpenRecordListCall(request)
            }, successBlock = {
                if (_page == 1) {
                    _roomOpenRecord.value = ListChange.init(it.items)
                } else {
                    _roomOpenRecord.value = ListChange.append(it.items)
                }

            }, failureBlock = {
                Log.d("StoryPlayVm", "getRoomOpenRecordList error: $it")
            }
        )
    }

    /**
     *  剧情列表
     */
    fun getPlotRecordList(request: RoomOpenRecordListRequest) {
        // Uses the same shared _page and the same request type as the open-record list, with a
        // different call and output.
        fetch(
            requestBlock = {
                getPlotRecordListCall(request)
            }, successBlock = {
                if (_page == 1) {
                    _plotRecord.value = ListChange.init(it.items)
                } else {
                    _plotRecord.value = ListChange.append(it.items)
                }
            }, failureBlock = {
                Log.d("StoryPlayVm", "getPlotRecordList error: $it")
            }
        )
    }

    /**
     *  刷新剧本
     */
    fun refreshPlot(body: RefreshPlotRequest) {
        fetch(
            requestBlock = {
                refreshPlotCall(body)
            }, successBlock = {
                logD("refreshPlot : $it")
                _roomReopen.value = Result.success(it)
            }, failureBlock = {
                postEventFailure(it, _roomReopen)
            }
        )
    }

    /**
     * 结束剧情
     */
    fun expirePlot(body: RoomExpireRequest) {
        fetch(
            requestBlock = {
                expirePlotCall(body)
            }, successBlock = {
                logD("expirePlot : $it")
                _roomClose.value = Result.success(it)
            }, failureBlock = {
                postEventFailure(it, _roomClose)
            }
        )
    }

    /**
     * 进入剧情
     */
    fun roomPlay(body: RoomPlayRequest) {
        fetch(
            requestBlock = {
                roomPlayCall(body)
            }, successBlock = {
                logD("roomPlay : $it")
                _roomPlay.value = Result.success(it)
            }, failureBlock = {
                postEventFailure(it, _roomPlay)
            }
        )
    }

    /**
     * 头像列表
     */
    fun getStoryPlayAvatarList() {
        fetch(
            requestBlock = {
                getStoryPlayAvatarListCall()
            }, successBlock = {
                _avatarList.value = Result.success(it.items)
            }, failureBlock = {
                postEventFailure(it, _avatarList)
            }
        )
    }

    fun getStoryPlotAi(type: Int) {
        fetch(
            requestBlock = {
                getStoryPlotAiCall(type)
            }, successBlock = {
                _storyPlotAi.value = Result.success(it)
            }, failureBlock = {
                postEventFailure(it, _storyPlotAi)
            }
        )
    }

    /**
     * The response is not emitted; success carries back the caller's position so the view can
     * remove that row. The position must still match the list when the delete returns.
     */
    fun deletePlot(body: DeletePlotRequest, position: Int) {
        fetch(
            requestBlock = {
                deletePlotCall(body)
            }, successBlock = {
                logD("deletePlot : $it")
                _deletePlot.value = Result.success(position)
            }, failureBlock = {
                postEventFailure(it, _deletePlot)
            }
        )
    }

}
