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
 * Every handler writes through value, which LiveData accepts only on the main thread, so fetch
 * must deliver its callbacks there.
 */
class SignalVm : BaseViewModel() {

    /**
     * 接收到新的回复
     */
    private val _receiveReply: MutableLiveEvent<Boolean> by lazy { MutableLiveEvent<Boolean>() }

    /**
     * 成功捞到结果
     */
    private val _receive: MutableLiveEvent<Boolean> by lazy { MutableLiveEvent<Boolean>() }

    /**
     * 发送信号
     */
    private val _send: MutableLiveEvent<AddSignalResponse> by lazy { MutableLiveEvent<AddSignalResponse>() }

    /**
     * 更新信号内容
     */
    private val _update: MutableLiveEvent<Boolean> by lazy { MutableLiveEvent<Boolean>() }

    /**
     * 检查是否有在线信号
     */
    private val _checkOnline: MutableLiveEvent<checkOnlineSignalRes> by lazy { MutableLiveEvent<checkOnlineSignalRes>() }

    /**
     * 获取弹幕
     */
    private val _barrAge: MutableLiveEvent<BarrAgeBean> by lazy { MutableLiveEvent<BarrAgeBean>() }

    /**
     * 获取回复
     */
    private val _fetchReply: MutableLiveData<Result<SignalReplyResponse>> by lazy { MutableLiveData<Result<SignalReplyResponse>>() }

    /**
     * 灵感
     */
    private val _suggest: MutableLiveData<Result<String>> by lazy { MutableLiveData<Result<String>>() }

    /**
     * 信号配置
     */
    private val _signalModel: MutableLiveData<Result<SignalModeResponse>> by lazy { MutableLiveData<Result<SignalModeResponse>>() }

    /**
     * 获取剧情
     */
    private val _storyPlotAi: MutableLiveEvent<Result<StoryPlotAi>> by lazy { MutableLiveEvent<Result<StoryPlotAi>>() }

    /**
     * 检查是否有正在进行的信号会话
     */
    fun checkOnlineSignal() {
        viewModelScope.fetch(
            { BaseRemoteData.signalApi().checkOnlineSignal() },
            ::handleCheckOnlineSuccess,
            ::handleCheckOnlineError
        )
    }

    /**
     * 获取回复
     */
    fun fetchReply() {
        fetch(
            { BaseRemoteData.signalApi().fetchReply() },
            ::handleFetchReplySuccess,
            ::handleFetchReplyError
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
            ::handleBarrageSuccess,
            ::handleBarrageError
        )
    }

    /**
     * 检查是否有在线信号
     */
    val checkOnline: LiveEvent<checkOnlineSignalRes>
        get() = _checkOnline

    /**
     * Plain LiveData keeps the last result and replays it to every new observer, so a late screen
     * still sees the latest reply.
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
        fetch(
            { BaseRemoteData.signalApi().getSignalMode() },
            ::handleSignalModeSuccess,
            ::handleSignalModeError
        )
    }

    /**
     * Like fetchReply, this holds the last configuration result for observers that attach later.
     */
    val signalModel: LiveData<Result<SignalModeResponse>>
        get() = _signalModel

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
        fetch(
            { BaseRemoteData.signalApi().receive() },
            ::notifyReceiveSuccess,
            ::handleReceiveError
        )
    }

    /**
     * 接收回复
     */
    fun receiveReply() {
        fetch(
            { BaseRemoteData.signalApi().receiveReply() },
            ::notifyReceiveReplySuccess,
            ::handleReceiveReplyError
        )
    }

    /**
     * 发送信号
     */
    fun send(body: SignalAddRequest) {
        viewModelScope.fetch(
            { BaseRemoteData.signalApi().send(body) },
            ::handleSendSuccess,
            ::handleSendError
        )
    }

    /**
     * 获取灵感
     */
    fun suggest(limit: Int) {
        fetch(
            { BaseRemoteData.signalApi().suggest(limit) },
            ::handleSuggestSuccess,
            ::handleSuggestError
        )
    }

    /**
     * 更新信号内容
     */
    fun update(id: Int, content: String) {
        viewModelScope.fetch(
            { BaseRemoteData.signalApi().updateSignal(id, content) },
            ::notifyUpdateSuccess,
            ::handleUpdateError
        )
    }

    /**
     * 获取信号剧情
     */
    fun getStoryPlotAi_2() {
        fetch(
            { BaseRemoteData.storyPlayApi().getSignStoryPlotAi("signal") },
            ::handleStoryPlotAiSuccess,
            ::handleStoryPlotAiError
        )
    }

    private fun handleStoryPlotAiError(e: Throwable) {
        ViewModelUtils.setFailureEvent(e, _storyPlotAi)
    }

    private fun handleStoryPlotAiSuccess(ai: StoryPlotAi) {
        _storyPlotAi.value = Result.Success(ai)
    }

    private fun handleReceiveError(e: Throwable) {
        // Any error becomes false and the throwable is discarded, so observers get no reason for
        // the failure.
        _receive.value = false
    }

    private fun handleReceiveReplyError(e: Throwable) {
        _receiveReply.value = false
    }

    private fun handleSendSuccess(response: AddSignalResponse) {
        _send.value = response
    }

    private fun handleSendError(e: Throwable) {
        // Failure is posted as null rather than as a failure result, so observers of send must
        // treat null as an error. The throwable is dropped.
        _send.value = null
    }

    private fun handleSuggestSuccess(response: ItemsResponse<String>) {
        // An empty list still posts Success with an empty string, so a status check alone cannot
        // tell "no suggestion" apart from a real one. Only the first item is kept, whatever limit
        // was asked.
        if (response.items.isNotEmpty()) _suggest.value = Result.Success(response.items[0])
        else _suggest.value = Result.Success("")
    }

    private fun handleSuggestError(e: Throwable) {
        ViewModelUtils.setFailure(e, _suggest)
    }

    private fun handleUpdateError(e: Throwable) {
        _update.value = false
    }

    private fun handleCheckOnlineSuccess(res: checkOnlineSignalRes) {
        _checkOnline.value = res
    }

    private fun handleCheckOnlineError(e: Throwable) {
        // As with send, null here means the check failed, not that no signal is online.
        _checkOnline.value = null
    }

    private fun handleBarrageSuccess(bean: BarrAgeBean) {
        _barrAge.value = bean
    }

    private fun handleBarrageError(e: Throwable) {
        // Null marks a failed barrage load. The cause is not kept.
        _barrAge.value = null
    }

    private fun handleFetchReplySuccess(response: SignalReplyResponse) {
        // Logs the whole response on every successful fetch.
        logD("new reply : $response")
        _fetchReply.value = Result.Success(response)
    }

    private fun handleFetchReplyError(e: Throwable) {
        ViewModelUtils.setFailure(e, _fetchReply)
    }

    private fun handleSignalModeSuccess(response: SignalModeResponse) {
        // An empty item list posts Success with null data, so observers must null-check the
        // payload even on success.
        if (response.items.isNotEmpty()) _signalModel.value = Result.Success(response)
        else _signalModel.value = Result.Success(null)
    }

    private fun handleSignalModeError(e: Throwable) {
        ViewModelUtils.setFailure(e, _signalModel)
    }

    private fun notifyReceiveSuccess(response: SignalReceiveResponse) {
        logD("fetch signal : $response")
        // Only the success flag is published. The response is logged and then dropped.
        _receive.value = true
    }

    /**
     * The parameter is Unit because the call returns no body. It only has to match the success
     * callback type.
     */
    private fun notifyReceiveReplySuccess(unit: Unit) {
        _receiveReply.value = true
    }

    private fun notifyUpdateSuccess(unit: Unit) {
        _update.value = true
    }
}
