/*
 * Handles the signal feature: sending and updating signals, receiving signals and replies,
 * checking for an online session, and loading barrage, suggestions, signal mode and a story plot.
 * All requests go through BaseRemoteData's signalApi or storyPlayApi. Each request method hands
 * fetch or viewModelScope.fetch a suspend call plus two SignalCallbackDispatch handler references,
 * each tagged by an index. Static companion handlers write the results into private, lazily
 * created backing fields, and public getters expose those fields as read-only LiveEvent or
 * LiveData. Several handlers reduce a response to a Boolean or null instead of storing it.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telviria.mt.base.bean.AddSignalResponse
import cn.telviria.mt.base.bean.BarrAgeBean
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.SignalAddRequest
import cn.telviria.mt.base.bean.SignalModeResponse
import cn.telviria.mt.base.bean.SignalReceiveResponse
import cn.telviria.mt.base.bean.SignalReplyResponse
import cn.telviria.mt.base.bean.StoryPlotAi
import cn.telviria.mt.base.bean.checkOnlineSignalRes
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.ex.logD

/**
 * Action outcomes use MutableLiveEvent fields, while the reply, suggestion and mode loads use
 * MutableLiveData holding a Result. _storyPlotAi is the one event field that also carries a
 * Result.
 */
class SignalVm : BaseViewModel() {

    /**
     * 接收到新的回复
     */
    private val _receiveReply: MutableLiveEvent<Boolean> by lazy(VmGetterDispatchOne(21) as () -> MutableLiveEvent<Boolean>)

    /**
     * 成功捞到结果
     */
    private val _receive: MutableLiveEvent<Boolean> by lazy(VmGetterDispatchOne(22) as () -> MutableLiveEvent<Boolean>)

    /**
     * 发送信号
     */
    private val _send: MutableLiveEvent<AddSignalResponse> by lazy(VmGetterDispatchOne(23) as () -> MutableLiveEvent<AddSignalResponse>)

    /**
     * 更新信号内容
     */
    private val _update: MutableLiveEvent<Boolean> by lazy(VmGetterDispatchOne(24) as () -> MutableLiveEvent<Boolean>)

    /**
     * 检查是否有在线信号
     */
    private val _checkOnline: MutableLiveEvent<checkOnlineSignalRes> by lazy(VmGetterDispatchOne(25) as () -> MutableLiveEvent<checkOnlineSignalRes>)

    /**
     * 获取弹幕
     */
    private val _barrAge: MutableLiveEvent<BarrAgeBean> by lazy(VmGetterDispatchOne(26) as () -> MutableLiveEvent<BarrAgeBean>)

    /**
     * 获取回复
     */
    private val _fetchReply: MutableLiveData<Result<SignalReplyResponse>> by lazy(VmGetterDispatchOne(27) as () -> MutableLiveData<Result<SignalReplyResponse>>)

    /**
     * 灵感
     */
    private val _suggest: MutableLiveData<Result<String>> by lazy(VmGetterDispatchOne(28) as () -> MutableLiveData<Result<String>>)

    /**
     * 信号配置
     */
    private val _signalModel: MutableLiveData<Result<SignalModeResponse?>> by lazy(VmGetterDispatchOne(29) as () -> MutableLiveData<Result<SignalModeResponse?>>)

    /**
     * 获取剧情
     */
    private val _storyPlotAi: MutableLiveEvent<Result<StoryPlotAi>> by lazy(VmGetterDispatchThree(0) as () -> MutableLiveEvent<Result<StoryPlotAi>>)

    /**
     * 检查是否有正在进行的信号会话
     */
    fun checkOnlineSignal() {
        // checkOnlineSignal, getBarrage, send and update call viewModelScope.fetch. The other
        // requests call fetch without a receiver.
        viewModelScope.fetch(
            { BaseRemoteData.signalApi().checkOnlineSignal() },
            SignalCallbackDispatch(this, 2)::invoke,
            SignalCallbackDispatch(this, 3)::invoke
        )
    }

    /**
     * 获取回复
     */
    fun fetchReply() {
        // The reply handlers store the response as Result.Success or pass the error to
        // postFailure; a success is also logged.
        fetch(
            { BaseRemoteData.signalApi().fetchReply() },
            SignalCallbackDispatch(this, 6)::invoke,
            SignalCallbackDispatch(this, 7)::invoke
        )
    }

    /**
     * 弹幕
     */
    val barrAge: LiveEvent<BarrAgeBean>
        get() = _barrAge

    /**
     * 获取弹幕
     */
    fun getBarrage() {
        viewModelScope.fetch(
            { BaseRemoteData.signalApi().getBarrage() },
            SignalCallbackDispatch(this, 4)::invoke,
            SignalCallbackDispatch(this, 5)::invoke
        )
    }

    /**
     * 检查是否有在线信号
     */
    val checkOnline: LiveEvent<checkOnlineSignalRes>
        get() = _checkOnline

    /**
     * This property shares its name with the fetchReply() function, and Kotlin tells them apart by
     * call syntax. vm.fetchReply reads this LiveData, while vm.fetchReply() starts the request.
     */
    val fetchReply: LiveData<Result<SignalReplyResponse>>
        get() = _fetchReply

    /**
     * 成功捞到结果
     */
    val receive: LiveEvent<Boolean>
        get() = _receive

    /**
     * 接收到新的回复
     */
    val receiveReply: LiveEvent<Boolean>
        get() = _receiveReply

    /**
     * 发送信号
     */
    val send: LiveEvent<AddSignalResponse>
        get() = _send

    /**
     * 获取信号配置
     */
    fun getSignalMode() {
        // The mode handlers turn a response with an empty items list into Success(null), not a
        // failure.
        fetch(
            { BaseRemoteData.signalApi().getSignalMode() },
            SignalCallbackDispatch(this, 18)::invoke,
            SignalCallbackDispatch(this, 19)::invoke
        )
    }

    /**
     * Observers must treat Success(null) as no configured mode; real failures arrive through
     * postFailure.
     */
    val signalModel: LiveData<Result<SignalModeResponse?>>
        get() = _signalModel

    /**
     * The only event that carries a Result, so its errors are delivered with postFailureEvent
     * rather than postFailure.
     */
    val storyPlotAi: LiveEvent<Result<StoryPlotAi>>
        get() = _storyPlotAi

    /**
     * 灵感
     */
    val suggest: LiveData<Result<String>>
        get() = _suggest

    /**
     * 更新信号内容
     */
    val updateSignal: LiveEvent<Boolean>
        get() = _update

    /**
     * 捞信号
     */
    fun receive() {
        // The receive handlers keep only a Boolean; the SignalReceiveResponse itself is logged and
        // then discarded.
        fetch(
            { BaseRemoteData.signalApi().receive() },
            SignalCallbackDispatch(this, 16)::invoke,
            SignalCallbackDispatch(this, 17)::invoke
        )
    }

    /**
     * 接收回复
     */
    fun receiveReply() {
        // Like receive, the reply handlers report only true or false, never the reply content;
        // fetchReply is the way to read replies.
        fetch(
            { BaseRemoteData.signalApi().receiveReply() },
            SignalCallbackDispatch(this, 10)::invoke,
            SignalCallbackDispatch(this, 11)::invoke
        )
    }

    /**
     * 发送信号
     */
    fun send(body: SignalAddRequest) {
        // On success the whole AddSignalResponse reaches send. On failure send gets null, so
        // observers must null-check.
        viewModelScope.fetch(
            { BaseRemoteData.signalApi().send(body) },
            SignalCallbackDispatch(this, 14)::invoke,
            SignalCallbackDispatch(this, 15)::invoke
        )
    }

    /**
     * 获取灵感
     */
    fun suggest(limit: Int) {
        // limit is forwarded to the API, but only the first item is kept. For example, items ["a",
        // "b", "c"] yields Success("a"), and an empty list yields Success("").
        fetch(
            { BaseRemoteData.signalApi().suggest(limit) },
            SignalCallbackDispatch(this, 12)::invoke,
            SignalCallbackDispatch(this, 13)::invoke
        )
    }

    /**
     * 更新信号内容
     */
    fun update(id: Int, content: String) {
        // id and content are sent as given; the update handlers report the outcome only as true or
        // false on updateSignal.
        viewModelScope.fetch(
            { BaseRemoteData.signalApi().updateSignal(id, content) },
            SignalCallbackDispatch(this, 8)::invoke,
            SignalCallbackDispatch(this, 9)::invoke
        )
    }

    /**
     * 获取信号剧情
     */
    fun getStoryPlotAi_2() {
        // Passes the fixed string "signal" to getSignStoryPlotAi; the outcome is delivered through
        // storyPlotAi.
        fetch(
            { BaseRemoteData.storyPlayApi().getSignStoryPlotAi("signal") },
            SignalCallbackDispatch(this, 0)::invoke,
            SignalCallbackDispatch(this, 1)::invoke
        )
    }

    companion object {
        /**
         * Each factory returns a new, empty holder whose type matches one of the backing fields.
         */
        @JvmStatic
        fun createReceiveReplyEvent() = MutableLiveEvent<Boolean>()

        @JvmStatic
        fun createReceiveEvent() = MutableLiveEvent<Boolean>()

        @JvmStatic
        fun createSendEvent() = MutableLiveEvent<AddSignalResponse>()

        @JvmStatic
        fun createUpdateEvent() = MutableLiveEvent<Boolean>()

        @JvmStatic
        fun createCheckOnlineEvent() = MutableLiveEvent<checkOnlineSignalRes>()

        @JvmStatic
        fun createBarrageEvent() = MutableLiveEvent<BarrAgeBean>()

        @JvmStatic
        fun createFetchReplyData() = MutableLiveData<Result<SignalReplyResponse>>()

        @JvmStatic
        fun createSuggestData() = MutableLiveData<Result<String>>()

        @JvmStatic
        fun createSignalModelData() = MutableLiveData<Result<SignalModeResponse?>>()

        @JvmStatic
        fun createStoryPlotAiEvent() = MutableLiveEvent<Result<StoryPlotAi>>()

        @JvmStatic
        fun handleStoryPlotAiError(vm: SignalVm, e: Throwable): Any {
            // postFailureEvent is the helper variant taken by event fields, matching the
            // MutableLiveEvent type of _storyPlotAi.
            ViewModelUtils.postFailureEvent(e, vm._storyPlotAi)
            return Unit
        }

        @JvmStatic
        fun handleStoryPlotAiSuccess(vm: SignalVm, ai: StoryPlotAi): Any {
            vm._storyPlotAi.value = Result.Success(ai)
            return Unit
        }

        @JvmStatic
        fun handleReceiveError(vm: SignalVm, e: Throwable): Any {
            // The Throwable is ignored, so observers learn only that receive failed, not why.
            vm._receive.value = false
            return Unit
        }

        @JvmStatic
        fun handleReceiveReplyError(vm: SignalVm, e: Throwable): Any {
            vm._receiveReply.value = false
            return Unit
        }

        @JvmStatic
        fun handleSendSuccess(vm: SignalVm, response: AddSignalResponse): Any {
            // The response is passed on as is, without checking its contents.
            vm._send.value = response
            return Unit
        }

        @JvmStatic
        fun handleSendError(vm: SignalVm, e: Throwable): Any {
            // null stands for failure here, the same convention used for checkOnline and barrAge.
            vm._send.value = null
            return Unit
        }

        @JvmStatic
        fun handleSuggestSuccess(vm: SignalVm, response: ItemsResponse<String>): Any {
            // Only items[0] is used. If the list is empty, an empty string is posted as a success,
            // so observers cannot tell it apart from a blank suggestion.
            if (response.items.isNotEmpty()) vm._suggest.value = Result.Success(response.items[0])
            else vm._suggest.value = Result.Success("")
            return Unit
        }

        @JvmStatic
        fun handleSuggestError(vm: SignalVm, e: Throwable): Any {
            ViewModelUtils.postFailure(e, vm._suggest)
            return Unit
        }

        @JvmStatic
        fun handleUpdateError(vm: SignalVm, e: Throwable): Any {
            vm._update.value = false
            return Unit
        }

        @JvmStatic
        fun handleCheckOnlineSuccess(vm: SignalVm, res: checkOnlineSignalRes): Any {
            vm._checkOnline.value = res
            return Unit
        }

        @JvmStatic
        fun handleCheckOnlineError(vm: SignalVm, e: Throwable): Any {
            // A null value means the check failed; a non-null value is the server's answer,
            // whatever it says.
            vm._checkOnline.value = null
            return Unit
        }

        @JvmStatic
        fun handleBarrageSuccess(vm: SignalVm, bean: BarrAgeBean): Any {
            vm._barrAge.value = bean
            return Unit
        }

        @JvmStatic
        fun handleBarrageError(vm: SignalVm, e: Throwable): Any {
            // Failure is signalled by null, with the error discarded, as in
            // handleCheckOnlineError.
            vm._barrAge.value = null
            return Unit
        }

        @JvmStatic
        fun handleFetchReplySuccess(vm: SignalVm, response: SignalReplyResponse): Any {
            // Logs the response's toString before storing it, so every received reply is written
            // to the debug log.
            logD("new reply : $response")
            vm._fetchReply.value = Result.Success(response)
            return Unit
        }

        @JvmStatic
        fun handleFetchReplyError(vm: SignalVm, e: Throwable): Any {
            ViewModelUtils.postFailure(e, vm._fetchReply)
            return Unit
        }

        @JvmStatic
        fun handleSignalModeSuccess(vm: SignalVm, response: SignalModeResponse): Any {
            // Only the item count is checked. One or more items keeps the full response, and zero
            // items becomes Success(null).
            if (response.items.isNotEmpty()) vm._signalModel.value = Result.Success(response)
            else vm._signalModel.value = Result.Success(null)
            return Unit
        }

        @JvmStatic
        fun handleSignalModeError(vm: SignalVm, e: Throwable): Any {
            ViewModelUtils.postFailure(e, vm._signalModel)
            return Unit
        }

        @JvmStatic
        fun notifyReceiveSuccess(vm: SignalVm, response: SignalReceiveResponse): Any {
            // The response is logged but not stored; receive gets only true.
            logD("fetch signal : $response")
            vm._receive.value = true
            return Unit
        }

        @JvmStatic
        fun notifyReceiveReplySuccess(vm: SignalVm, unit: Unit): Any {
            // The Unit argument is ignored; the event carries only true.
            vm._receiveReply.value = true
            return Unit
        }

        @JvmStatic
        fun notifyUpdateSuccess(vm: SignalVm, unit: Unit): Any {
            // Pairs with handleUpdateError, so each update attempt ends with true or false on
            // updateSignal.
            vm._update.value = true
            return Unit
        }
    }
}
