/*
 * Holds the state for the story play screens: each public method starts one request through fetch,
 * and the outcome reaches observers by being written into a private holder that is exposed
 * read-only as LiveData or LiveEvent. The companion's on… functions take the view model as an
 * explicit argument and write either Result.success or a failure into the matching holder. The
 * LiveData fields keep their latest value for observers that attach later, while the LiveEvent
 * fields carry one-off outcomes. Three paginated lists (rooms, plot records and room open records)
 * share the single _page counter. Init methods reset it to 1, loadMore methods pre-increment it,
 * and the list handlers read it when a reply arrives to choose between replacing and appending.
 */
package cn.telviria.mt.vm

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.telviria.mt.base.bean.DeletePlotRequest
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.NewCreatePlotRequest
import cn.telviria.mt.base.bean.OfficialGalleryBean
import cn.telviria.mt.base.bean.PlotDetails
import cn.telviria.mt.base.bean.PlotRecord
import cn.telviria.mt.base.bean.RandomStoryline
import cn.telviria.mt.base.bean.RefreshPlotRequest
import cn.telviria.mt.base.bean.RoomExpireRequest
import cn.telviria.mt.base.bean.RoomOpenRecord
import cn.telviria.mt.base.bean.RoomOpenRecordListRequest
import cn.telviria.mt.base.bean.RoomPlay
import cn.telviria.mt.base.bean.RoomPlayRequest
import cn.telviria.mt.base.bean.StoryPlayCntResponse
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
import cn.telviria.mt.base.vm.postFailureEvent
import cn.telviria.mt.base.vm.postFailure
import cn.telviria.mt.base_view.ex.logD

class StoryPlayVm : BaseViewModel() {
    /**
     * Built on first access through the lazy delegate, with the initializer lambda cast to a
     * function returning this holder type. Generics are erased, so the cast checks only the
     * function shape. Whatever the lambda returns must really be this holder type, or a
     * ClassCastException appears where the field is first used.
     */
    private val _storyPlayInfo by lazy(VmGetterDispatchThree(7) as () -> MutableLiveData<Result<StoryPlayInfo>>)

    private val _storyPlayCnt by lazy(VmGetterDispatchThree(14) as () -> MutableLiveData<Result<Int>>)

    /**
     * Unlike most holders, this one and _tavernPropCardList are created eagerly as plain
     * MutableLiveData. They exist from construction and keep their last value for late observers.
     */
    private val _tabList = MutableLiveData<Result<ItemsResponse<StoryPlayTab>>>()

    /**
     * Carries ListChange values rather than Result, so one event can say whether the received
     * rooms replace the shown list or extend it.
     */
    private val _roomList by lazy(VmGetterDispatchThree(15) as () -> MutableLiveEvent<ListChange<StoryPlayRoomItem>>)

    private val _tavernPropCardList = MutableLiveData<Result<TavernProp>>()

    private val _ticketProduct by lazy(VmGetterDispatchThree(16) as () -> MutableLiveEvent<Boolean>)

    private val _roomBean by lazy(VmGetterDispatchThree(17) as () -> MutableLiveEvent<Result<StoryPlayRoomItem>>)

    private val _randomStoryline by lazy(VmGetterDispatchThree(18) as () -> MutableLiveEvent<Result<RandomStoryline>>)

    private val _roomCard by lazy(VmGetterDispatchThree(19) as () -> MutableLiveEvent<Result<StoryPlayRoomItem>>)

    private val _plotDetails by lazy(VmGetterDispatchThree(20) as () -> MutableLiveEvent<Result<PlotDetails>>)

    private val _roomOpenRecord by lazy(VmGetterDispatchThree(21) as () -> MutableLiveEvent<ListChange<RoomOpenRecord>>)

    private val _plotRecord by lazy(VmGetterDispatchThree(22) as () -> MutableLiveEvent<ListChange<PlotRecord>>)

    private val _deletePlot by lazy(VmGetterDispatchThree(8) as () -> MutableLiveEvent<Result<Int>>)

    /**
     * Page cursor shared by the room list, plot record list and room open record list. Because all
     * three use it, paging one list changes the page the others would request next, and how their
     * replies are classified as Init or Append.
     */
    private var _page = 1

    private val _roomReopen by lazy(VmGetterDispatchThree(9) as () -> MutableLiveEvent<Result<RoomOpenRecord>>)

    private val _roomClose by lazy(VmGetterDispatchThree(10) as () -> MutableLiveEvent<Result<RoomOpenRecord>>)

    private val _roomPlay by lazy(VmGetterDispatchThree(11) as () -> MutableLiveEvent<Result<RoomPlay>>)

    private val _avatarList by lazy(VmGetterDispatchThree(12) as () -> MutableLiveEvent<Result<List<String>>>)

    private val _storyPlotAi by lazy(VmGetterDispatchThree(13) as () -> MutableLiveEvent<Result<StoryPlotAi>>)

    /**
     * Each public property upcasts its private holder to a read-only type, so values can only be
     * set from this class and its companion.
     */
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

    /**
     * The success and error callbacks are bound references on handler objects built with this view
     * model, so the reply is written back into this instance's holders.
     */
    fun getStoryPlayInfo() {
        fetch(
            block = {
                getStoryPlayInfoCall()
            }, onSuccess = StoryPlayVmHandler(this, 28)::invoke, onError = StoryPlayVmHandler(this, 29)::invoke
        )
    }

    fun getStoryPlayCnt() {
        fetch(
            block = {
                getStoryPlayCntCall()
            }, onSuccess = StoryPlayVmHandler(this, 16)::invoke, onError = StoryPlayVmHandler(this, 17)::invoke
        )
    }

    fun getStoryPlayTab() {
        fetch(
            block = {
                getStoryPlayTabCall()
            }, onSuccess = StoryPlayVmHandler(this, 5)::invoke, onError = StoryPlayVmHandler(this, 6)::invoke
        )
    }

    /**
     *  演出列表
     */
    fun initRoomList(type: Int?, ids: String) {
        // Resetting before the request is built makes this page 1 with a page size of 30. On
        // success the room list handler sees _page == 1 and sends ListChange.Init, replacing
        // whatever was shown.
        _page = 1
        getStoryPlayRoomList(StoryRoomListRequest(_page, 30, type), ids)
    }

    fun loadMoreRoomList(type: Int, ids: String) {
        // Pre-increment moves the page forward before the request is sent; a failed page moves it
        // back, so the next loadMore asks for the same page again.
        getStoryPlayRoomList(StoryRoomListRequest(++_page, 30, type), ids)
    }

    /**
     *  演出列表
     */
    fun getStoryPlayRoomList(request: StoryRoomListRequest, ids: String) {
        // On failure the cursor rolls back only for a later page that is still current. Example:
        // loadMore moves _page to 3 and requests page 3; it fails, 3 > 1 and _page is 3, so _page
        // becomes 2 and the next loadMore asks for 3 again. If an init has reset _page to 1 in the
        // meantime, 1 != 3 and the reset is kept. The error is only logged, so roomList observers
        // get no event.
        fetch(
            block = {
                getStoryPlayRoomListCall(request)
            }, onSuccess = StoryPlayVmHandler(this, 27)::invoke, onError = {
                if (request.page > 1 && _page == request.page) _page--
                Log.d("getStoryPlayRoomList", "getList error: $it")
            }
        )
    }


    /**
     * 搜索房间
     */
    fun searchRoom(id: String) {
        // Does not read or change _page, so a search leaves the paginated room list state as it
        // was.
        fetch(
            block = {
                searchRoomCall(id)
            }, onSuccess = StoryPlayVmHandler(this, 3)::invoke, onError = StoryPlayVmHandler(this, 4)::invoke
        )
    }

    fun getTicketProduct_2() {
        fetch(
            block = {
                getTicketProductCall()
            }, onSuccess = StoryPlayVmHandler(this, 10)::invoke, onError = StoryPlayVmHandler(this, 11)::invoke
        )
    }

    /**
     * The count is passed unchanged to the request; this variant and getTicketProduct_2 take
     * separate callbacks.
     */
    fun getTicketProduct(cnt: Int) {
        fetch(
            block = {
                getTicketProductCountCall(cnt)
            }, onSuccess = StoryPlayVmHandler(this, 18)::invoke, onError = StoryPlayVmHandler(this, 19)::invoke
        )
    }

    /**
     * 随机剧情
     */
    fun sysRandom(type: Int?) {
        // Uses StoryPlayStorylineHandler rather than StoryPlayVmHandler for both outcomes; a null
        // type is passed through unchanged.
        fetch(
            block = {
                sysRandomCall(type)
            }, onSuccess = StoryPlayStorylineHandler(this, 0)::invoke, onError = StoryPlayStorylineHandler(this, 1)::invoke
        )
    }

    /**
     *  开创剧本
     */
    fun plotCreate(body: NewCreatePlotRequest) {
        fetch(
            block = {
                plotCreateCall(body)
            }, onSuccess = StoryPlayVmHandler(this, 24)::invoke, onError = StoryPlayVmHandler(this, 25)::invoke
        )
    }

    /**
     * 剧情详情
     */
    fun getPlotDetails(roomId: String?) {
        // roomId may be null and is handed to the request without a check.
        fetch(
            block = {
                getPlotDetailsCall(roomId)
            }, onSuccess = StoryPlayVmHandler(this, 20)::invoke, onError = StoryPlayVmHandler(this, 26)::invoke
        )
    }

    /**
     * 剧情记录
     */
    fun initPlotRecordList() {
        // Record lists page by 20. The reset makes the reply arrive as ListChange.Init on
        // plotRecord, as long as no other list moves _page before it lands.
        _page = 1
        getPlotRecordList(RoomOpenRecordListRequest(_page, 20))
    }

    /**
     * 房间开演记录
     */
    fun initRoomOpenRecordList() {
        // Same reset as the plot record list, but its reply is delivered on roomOpenRecord.
        _page = 1
        getRoomOpenRecordList(RoomOpenRecordListRequest(_page, 20))
    }

    /**
     * Must follow initRoomOpenRecordList. The pre-increment continues from whatever value _page
     * holds, including one left by another list.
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
     * Failure handling matches the room list: a later page that is still current steps _page back
     * by one, and the error is only logged.
     */
    fun getRoomOpenRecordList(request: RoomOpenRecordListRequest) {
        fetch(
            block = {
                getRoomOpenRecordListCall(request)
            }, onSuccess = StoryPlayVmHandler(this, 0)::invoke, onError = {
                if (request.page > 1 && _page == request.page) _page--
                Log.d("StoryPlayVm", "getRoomOpenRecordList error: $it")
            }
        )
    }

    /**
     *  剧情列表
     */
    fun getPlotRecordList(request: RoomOpenRecordListRequest) {
        // Shares the page-size and rollback rules of getRoomOpenRecordList; only the request call
        // and the success handler differ.
        fetch(
            block = {
                getPlotRecordListCall(request)
            }, onSuccess = StoryPlayVmHandler(this, 21)::invoke, onError = {
                if (request.page > 1 && _page == request.page) _page--
                Log.d("StoryPlayVm", "getPlotRecordList error: $it")
            }
        )
    }

    /**
     *  刷新剧本
     */
    fun refreshPlot(body: RefreshPlotRequest) {
        fetch(
            block = {
                refreshPlotCall(body)
            }, onSuccess = StoryPlayVmHandler(this, 8)::invoke, onError = StoryPlayVmHandler(this, 9)::invoke
        )
    }

    /**
     * 结束剧情
     */
    fun expirePlot(body: RoomExpireRequest) {
        fetch(
            block = {
                expirePlotCall(body)
            }, onSuccess = StoryPlayVmHandler(this, 14)::invoke, onError = StoryPlayVmHandler(this, 15)::invoke
        )
    }

    /**
     * 进入剧情
     */
    fun roomPlay(body: RoomPlayRequest) {
        fetch(
            block = {
                roomPlayCall(body)
            }, onSuccess = StoryPlayVmHandler(this, 12)::invoke, onError = StoryPlayVmHandler(this, 13)::invoke
        )
    }

    /**
     * 头像列表
     */
    fun getStoryPlayAvatarList() {
        fetch(
            block = {
                getStoryPlayAvatarListCall()
            }, onSuccess = StoryPlayVmHandler(this, 1)::invoke, onError = StoryPlayVmHandler(this, 2)::invoke
        )
    }

    fun getStoryPlotAi(type: Int) {
        fetch(
            block = {
                getStoryPlotAiCall(type)
            }, onSuccess = StoryPlayVmHandler(this, 22)::invoke, onError = StoryPlayVmHandler(this, 23)::invoke
        )
    }

    /**
     * position is captured into the success callback when the call is made. The reply reports the
     * index passed here, even if the list has changed before it arrives.
     */
    fun deletePlot(body: DeletePlotRequest, position: Int) {
        fetch(
            block = {
                deletePlotCall(body)
            }, onSuccess = ViewModelUnitDispatch(this, position, 4)::invoke, onError = StoryPlayVmHandler(this, 7)::invoke
        )
    }

    /**
     * Holds factories that return new holders of the same types as the fields, and the result
     * handlers. Each handler takes the view model explicitly and returns Unit typed as Any.
     */
    companion object {
        @JvmStatic
        fun storyPlayInfoData() = MutableLiveData<Result<StoryPlayInfo>>()

        @JvmStatic
        fun storyPlayCntData() = MutableLiveData<Result<Int>>()

        @JvmStatic
        fun roomListEvent() = MutableLiveEvent<ListChange<StoryPlayRoomItem>>()

        @JvmStatic
        fun ticketProductEvent() = MutableLiveEvent<Boolean>()

        @JvmStatic
        fun roomBeanEvent() = MutableLiveEvent<Result<StoryPlayRoomItem>>()

        @JvmStatic
        fun randomStorylineEvent() = MutableLiveEvent<Result<RandomStoryline>>()

        @JvmStatic
        fun roomCardEvent() = MutableLiveEvent<Result<StoryPlayRoomItem>>()

        @JvmStatic
        fun plotDetailsEvent() = MutableLiveEvent<Result<PlotDetails>>()

        @JvmStatic
        fun roomOpenRecordEvent() = MutableLiveEvent<ListChange<RoomOpenRecord>>()

        @JvmStatic
        fun plotRecordEvent() = MutableLiveEvent<ListChange<PlotRecord>>()

        @JvmStatic
        fun deletePlotEvent() = MutableLiveEvent<Result<Int>>()

        @JvmStatic
        fun roomReopenEvent() = MutableLiveEvent<Result<RoomOpenRecord>>()

        @JvmStatic
        fun roomCloseEvent() = MutableLiveEvent<Result<RoomOpenRecord>>()

        @JvmStatic
        fun roomPlayEvent() = MutableLiveEvent<Result<RoomPlay>>()

        @JvmStatic
        fun avatarListEvent() = MutableLiveEvent<Result<List<String>>>()

        @JvmStatic
        fun storyPlotAiEvent() = MutableLiveEvent<Result<StoryPlotAi>>()

        /**
         * Assigning through value uses the LiveData main-thread setter, which throws when called
         * from another thread. The info is wrapped in Result.success so observers handle success
         * and failure through one type.
         */
        @JvmStatic
        fun onStoryPlayInfo(vm: StoryPlayVm, info: StoryPlayInfo): Any {
            logD("getStoryPlayCnt : $info")
            vm._storyPlayInfo.value = Result.success(info)
            return Unit
        }

        /**
         * postFailure is used here because _storyPlayInfo is a MutableLiveData; the event fields
         * use postFailureEvent instead.
         */
        @JvmStatic
        fun onStoryPlayInfoError(vm: StoryPlayVm, failure: Throwable): Any {
            postFailure(failure, vm._storyPlayInfo)
            return Unit
        }

        /**
         * Only the cnt field of the response reaches observers, and the rest of
         * StoryPlayCntResponse is dropped.
         */
        @JvmStatic
        fun onStoryPlayCnt(vm: StoryPlayVm, response: StoryPlayCntResponse): Any {
            logD("getStoryPlayCnt : $response")
            vm._storyPlayCnt.value = Result.success(response.cnt)
            return Unit
        }

        @JvmStatic
        fun onStoryPlayCntError(vm: StoryPlayVm, failure: Throwable): Any {
            postFailure(failure, vm._storyPlayCnt)
            return Unit
        }

        @JvmStatic
        fun onStoryPlayTab(vm: StoryPlayVm, response: ItemsResponse<StoryPlayTab>): Any {
            logD("getStoryPlayTab : $response")
            vm._tabList.value = Result.success(response)
            return Unit
        }

        @JvmStatic
        fun onStoryPlayTabError(vm: StoryPlayVm, failure: Throwable): Any {
            postFailure(failure, vm._tabList)
            return Unit
        }

        /**
         * Chooses Init or Append from vm._page when the reply lands, not from the page that was
         * requested. Example: after initRoomList _page is 1, so the items replace the list; after
         * one loadMoreRoomList _page is 2, so they are appended. An empty items list is still
         * sent, as an empty Init or Append.
         */
        @JvmStatic
        fun onStoryPlayRoomList(vm: StoryPlayVm, it: ItemsResponse<StoryPlayRoomItem>): Any {
            logD("getStoryPlayRoomList : $it")
            if (vm._page == 1) {
                vm._roomList.value = ListChange.Init(it.items)
            } else {
                vm._roomList.value = ListChange.Append(it.items)
            }
            return Unit
        }

        @JvmStatic
        fun onSearchRoom(vm: StoryPlayVm, it: StoryPlayRoomItem): Any {
            logD("searchRoom : $it")
            vm._roomBean.value = Result.success(it)
            return Unit
        }

        /**
         * _roomBean is a MutableLiveEvent, so the failure goes through postFailureEvent and is
         * delivered as a one-off event.
         */
        @JvmStatic
        fun onSearchRoomError(vm: StoryPlayVm, it: Throwable): Any {
            postFailureEvent(it, vm._roomBean)
            return Unit
        }

        /**
         * Writes to _tavernPropCardList, a LiveData, so the last prop result stays available to
         * observers that attach later.
         */
        @JvmStatic
        fun onTavernPropCard(vm: StoryPlayVm, it: TavernProp): Any {
            logD("getTicketProduct : $it")
            vm._tavernPropCardList.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onTicketProductError(vm: StoryPlayVm, it: Throwable): Any {
            postFailure(it, vm._tavernPropCardList)
            return Unit
        }

        /**
         * The reply carries no data, so observers only receive true.
         */
        @JvmStatic
        fun onTicketProductTrue(vm: StoryPlayVm, it: Unit): Any {
            logD("ticketProduct : $it")
            vm._ticketProduct.value = true
            return Unit
        }

        /**
         * The Throwable is discarded, so observers see false with no reason attached.
         */
        @JvmStatic
        fun onTicketProductFalse(vm: StoryPlayVm, it: Throwable): Any {
            vm._ticketProduct.value = false
            return Unit
        }

        /**
         * Wraps the storyline in Result.success on the randomStoryline event.
         */
        @JvmStatic
        fun onSysRandom(vm: StoryPlayVm, it: RandomStoryline): Any {
            logD("sysRandom : $it")
            vm._randomStoryline.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onSysRandomError(vm: StoryPlayVm, it: Throwable): Any {
            postFailureEvent(it, vm._randomStoryline)
            return Unit
        }

        /**
         * A created plot is reported as a StoryPlayRoomItem on the roomCard event, separate from
         * roomBean, which search results use.
         */
        @JvmStatic
        fun onPlotCreate(vm: StoryPlayVm, it: StoryPlayRoomItem): Any {
            logD("plotCreate : $it")
            vm._roomCard.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onPlotCreateError(vm: StoryPlayVm, it: Throwable): Any {
            postFailureEvent(it, vm._roomCard)
            return Unit
        }

        @JvmStatic
        fun onPlotDetails(vm: StoryPlayVm, it: PlotDetails): Any {
            logD("getPlotDetails : $it")
            vm._plotDetails.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onPlotDetailsError(vm: StoryPlayVm, it: Throwable): Any {
            postFailureEvent(it, vm._plotDetails)
            return Unit
        }

        /**
         * Same Init-or-Append rule as the room list, keyed on the shared _page. Nothing is logged
         * here.
         */
        @JvmStatic
        fun onRoomOpenRecordList(vm: StoryPlayVm, it: ItemsResponse<RoomOpenRecord>): Any {
            if (vm._page == 1) {
                vm._roomOpenRecord.value = ListChange.Init(it.items)
            } else {
                vm._roomOpenRecord.value = ListChange.Append(it.items)
            }
            return Unit
        }

        /**
         * Mirrors onRoomOpenRecordList for plot records; an empty page still produces an event.
         */
        @JvmStatic
        fun onPlotRecordList(vm: StoryPlayVm, it: ItemsResponse<PlotRecord>): Any {
            if (vm._page == 1) {
                vm._plotRecord.value = ListChange.Init(it.items)
            } else {
                vm._plotRecord.value = ListChange.Append(it.items)
            }
            return Unit
        }

        /**
         * A refreshed plot is published on _roomReopen as a RoomOpenRecord.
         */
        @JvmStatic
        fun onRefreshPlot(vm: StoryPlayVm, it: RoomOpenRecord): Any {
            logD("refreshPlot : $it")
            vm._roomReopen.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onRefreshPlotError(vm: StoryPlayVm, it: Throwable): Any {
            postFailureEvent(it, vm._roomReopen)
            return Unit
        }

        /**
         * An expired plot is published on _roomClose, a separate event from the reopen result.
         */
        @JvmStatic
        fun onExpirePlot(vm: StoryPlayVm, it: RoomOpenRecord): Any {
            logD("expirePlot : $it")
            vm._roomClose.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onExpirePlotError(vm: StoryPlayVm, it: Throwable): Any {
            postFailureEvent(it, vm._roomClose)
            return Unit
        }

        @JvmStatic
        fun onRoomPlay(vm: StoryPlayVm, it: RoomPlay): Any {
            logD("roomPlay : $it")
            vm._roomPlay.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onRoomPlayError(vm: StoryPlayVm, it: Throwable): Any {
            postFailureEvent(it, vm._roomPlay)
            return Unit
        }

        /**
         * Only the items of the gallery bean are forwarded, typed as a list of strings.
         */
        @JvmStatic
        fun onAvatarList(vm: StoryPlayVm, it: OfficialGalleryBean): Any {
            vm._avatarList.value = Result.success(it.items)
            return Unit
        }

        @JvmStatic
        fun onAvatarListError(vm: StoryPlayVm, it: Throwable): Any {
            postFailureEvent(it, vm._avatarList)
            return Unit
        }

        /**
         * Forwards the AI plot result unchanged, wrapped in Result.success.
         */
        @JvmStatic
        fun onStoryPlotAi(vm: StoryPlayVm, it: StoryPlotAi): Any {
            vm._storyPlotAi.value = Result.success(it)
            return Unit
        }

        @JvmStatic
        fun onStoryPlotAiError(vm: StoryPlayVm, it: Throwable): Any {
            postFailureEvent(it, vm._storyPlotAi)
            return Unit
        }

        /**
         * The published value is the position argument rather than response data; the Unit reply
         * is only logged.
         */
        @JvmStatic
        fun onDeletePlot(vm: StoryPlayVm, position: Int, it: Unit): Any {
            logD("deletePlot : $it")
            vm._deletePlot.value = Result.success(position)
            return Unit
        }

        /**
         * The failure carries no position, so deletePlot observers cannot tell from it which row
         * failed.
         */
        @JvmStatic
        fun onDeletePlotError(vm: StoryPlayVm, it: Throwable): Any {
            postFailureEvent(it, vm._deletePlot)
            return Unit
        }
    }
}
