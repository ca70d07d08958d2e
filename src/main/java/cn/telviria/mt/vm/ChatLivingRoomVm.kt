/*
 * Holds the state of a live chat room screen. It requests a token, call setup, room info and
 * avatar emoji from the remote chat API, and writes each outcome as a Result into LiveData. It
 * also listens to the room's RTM messaging manager and RTC audio manager. Incoming string messages
 * become typed MtRtmMsg objects, and system, join/leave and chat messages also become RTMUI rows
 * that are appended through a ListChange event. The private streams are created lazily and exposed
 * only as read-only views. listen() must be called before any RTM or RTC event reaches observers.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telviria.mt.base.bean.ChatCallResponse
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.JsObj
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.AvatarEmoji
import cn.telviria.mt.bean.AvatarEmojiRequest
import cn.telviria.mt.bean.ChatCallRequest
import cn.telviria.mt.bean.ChatLivingMsgBody
import cn.telviria.mt.bean.ChatLivingRoomInfo
import cn.telviria.mt.bean.ChatToken
import cn.telviria.mt.bean.MtRtmMsg
import cn.telviria.mt.bean.MtRtmMsgType
import cn.telviria.mt.bean.MusicPlaying
import cn.telviria.mt.bean.RTMUI
import cn.telviria.mt.bean.RtcAudioIndicator
import cn.telviria.mt.bean.RtmDataEmoji
import cn.telviria.mt.bean.RtmDataEntry
import cn.telviria.mt.bean.RtmDataText
import cn.telviria.mt.bean.RtmSysEntry
import cn.telviria.mt.inter_face.MTRtcEventListener
import cn.telviria.mt.inter_face.MTRtmEventListener
import cn.telviria.mt.manager.ChatLivingRoomManager
import cn.telviria.mt.manager.ChatLivingRoomRTMManager
import cn.telviria.mt.repo.RemoteData
import com.squareup.moshi.Types
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtm.MessageEvent
import io.agora.rtm.RtmConstants
import kotlinx.coroutines.launch

class ChatLivingRoomVm : BaseViewModel() {
  /**
   * Each backing stream below is built by its lazy initializer on first access, so it is created
   * only when the public getter or a companion handler first touches it.
   */
  private val _token: MutableLiveData<Result<ChatToken>> by lazy(VmGetterDispatchTwo(0) as () -> MutableLiveData<Result<ChatToken>>)
  val token: LiveData<Result<ChatToken>>
    get() = _token

  private val _postCall: MutableLiveData<Result<ChatCallResponse>> by lazy(VmGetterDispatchTwo(1) as () -> MutableLiveData<Result<ChatCallResponse>>)

  val postCall: LiveData<Result<ChatCallResponse>>
    get() = _postCall

  private val _roomInfo: MutableLiveData<Result<ChatLivingRoomInfo>> by lazy(VmGetterDispatchTwo(2) as () -> MutableLiveData<Result<ChatLivingRoomInfo>>)

  val roomInfo: LiveData<Result<ChatLivingRoomInfo>>
    get() = _roomInfo

  private val _emojiList: MutableLiveData<Result<ItemsResponse<AvatarEmoji>>> by lazy(VmGetterDispatchTwo(3) as () -> MutableLiveData<Result<ItemsResponse<AvatarEmoji>>>)

  val emojiList: LiveData<Result<ItemsResponse<AvatarEmoji>>>
    get() = _emojiList

  /**
   * Carries a plain Boolean instead of a Result: true when quitting succeeded, false when it
   * failed, with no error detail.
   */
  private val _quitCall: MutableLiveData<Boolean> by lazy(VmGetterDispatchTwo(4) as () -> MutableLiveData<Boolean>)

  val quitCall: LiveData<Boolean>
    get() = _quitCall

  /**
   * These four streams are LiveEvent rather than LiveData because they carry one-off
   * notifications: appended rows, raw messages, volume samples and route changes.
   */
  private val _list: MutableLiveEvent<ListChange<RTMUI>> by lazy(VmGetterDispatchTwo(5) as () -> MutableLiveEvent<ListChange<RTMUI>>)
  val list: LiveEvent<ListChange<RTMUI>>
    get() = _list

  private val _event: MutableLiveEvent<MtRtmMsg<*>> by lazy(VmGetterDispatchTwo(6) as () -> MutableLiveEvent<MtRtmMsg<*>>)
  val event: LiveEvent<MtRtmMsg<*>>
    get() = _event

  private val _audioIndicator: MutableLiveEvent<RtcAudioIndicator> by lazy(VmGetterDispatchTwo(7) as () -> MutableLiveEvent<RtcAudioIndicator>)
  val audioIndicator: LiveEvent<RtcAudioIndicator>
    get() = _audioIndicator

  private val _audioRoute: MutableLiveEvent<Int> by lazy(VmGetterDispatchTwo(8) as () -> MutableLiveEvent<Int>)
  val audioRoute: LiveEvent<Int>
    get() = _audioRoute

  /**
   * Returns null for any non-string message, an empty string, JSON whose type id cannot be read,
   * an unlisted id, or a payload that fails to parse. Only a recognised id with a parsable payload
   * yields a result.
   */
  private fun convertData(event: MessageEvent): MtRtmMsg<*>? {
    val message = event.message
    // Only STRING-typed RTM messages carry JSON here. Any other message type leaves rawMsg null,
    // and the method falls through to return null.
    val rawMsg = if (message.type == RtmConstants.RtmMessageType.STRING) message.data as String else null
    if (rawMsg != null) {
      // Read only the type id first to pick the payload class
      val simpleJt = if (rawMsg.isNotEmpty()) {
        try {
          JsObj.moshi.adapter(MtRtmMsgType::class.java).fromJson(rawMsg)
        } catch (ignored: Exception) {
          null
        }
      } else {
        null
      }
      if (simpleJt != null) {
        try {
          // The id picks the generic payload class for a second, full parse of the same string.
          // For example, a message with id 1201 is parsed as MtRtmMsg<RtmDataText>, and one with
          // id 1100 as MtRtmMsg<ChatLivingRoomInfo>.
          return when (simpleJt.id) {
            1100 -> {
              JsObj.moshi.adapter<MtRtmMsg<ChatLivingRoomInfo>>(
                Types.newParameterizedType(MtRtmMsg::class.java, ChatLivingRoomInfo::class.java)
              ).fromJson(rawMsg)
            }
            1101 -> {
              JsObj.moshi.adapter<MtRtmMsg<RtmDataEntry>>(
                Types.newParameterizedType(MtRtmMsg::class.java, RtmDataEntry::class.java)
              ).fromJson(rawMsg)
            }
            1102 -> {
              JsObj.moshi.adapter<MtRtmMsg<MusicPlaying>>(
                Types.newParameterizedType(MtRtmMsg::class.java, MusicPlaying::class.java)
              ).fromJson(rawMsg)
            }
            1200 -> {
              JsObj.moshi.adapter<MtRtmMsg<RtmSysEntry>>(
                Types.newParameterizedType(MtRtmMsg::class.java, RtmSysEntry::class.java)
              ).fromJson(rawMsg)
            }
            1201 -> {
              JsObj.moshi.adapter<MtRtmMsg<RtmDataText>>(
                Types.newParameterizedType(MtRtmMsg::class.java, RtmDataText::class.java)
              ).fromJson(rawMsg)
            }
            1202 -> {
              JsObj.moshi.adapter<MtRtmMsg<RtmDataEmoji>>(
                Types.newParameterizedType(MtRtmMsg::class.java, RtmDataEmoji::class.java)
              ).fromJson(rawMsg)
            }
            else -> {
              return null
            }
          }
        } catch (e: Exception) {
          // A payload that does not match its declared id is logged and then ends at the final
          // return null, so a bad message is dropped instead of crashing the listener.
          e.printStackTrace()
        }
      }
    }
    return null
  }

  /**
   * Maps only three payload kinds to list rows. ChatLivingRoomInfo, MusicPlaying and RtmDataEmoji
   * messages return null here, so they reach observers only through the event stream.
   */
  private fun convertListUI(event: MtRtmMsg<*>?): RTMUI? {
    if (event == null) {
      return null
    }
    val data = event.data
    if (data is RtmSysEntry) {
      // The second RTMUI argument is the row kind: 3 for system lines, 1 for text and 2 for media.
      // System rows carry no user.
      return RTMUI(null, 3, "系统：${data.msg}", null)
    }
    if (data is RtmDataEntry) {
      // Any type other than 1 is shown as leaving. For example, type 1 with nickname "Amy" gives
      // "系统：Amy加入房间", and type 2 gives the same line ending in 退出房间.
      val tips = if (data.type == 1) "加入房间" else "退出房间"
      return RTMUI(data.user, 3, "系统：${data.user.nickname}$tips", null)
    }
    if (data is RtmDataText) {
      // content_type 1 puts the text in the third slot. Every other value is treated as media and
      // fills the fourth slot instead.
      return if (data.content_type == 1) {
        RTMUI(data.user, 1, data.content, null)
      } else {
        RTMUI(data.user, 2, null, data.media)
      }
    }
    return null
  }

  fun getChatToken() {
    // fetch runs the API call and then hands the outcome to one of two callbacks. Each callback is
    // a dispatch object picked by its numeric code, the first for success and the second for
    // failure.
    fetch({ RemoteData.chatLivingRoomApi().getToken(1000, 0) }, ChatLivingRoomCallbackDispatch(this, 1)::invoke, ChatLivingRoomCallbackDispatch(this, 2)::invoke)
  }

  fun receiveInvitation(targetId: Int) {
    fetch({ RemoteData.chatLivingRoomApi().joinCall(targetId) }, ChatLivingRoomCallbackDispatch(this, 0)::invoke, ChatLivingRoomCallbackDispatch(this, 5)::invoke)
  }

  fun postCall(targetId: Int) {
    fetch({ RemoteData.chatLivingRoomApi().postCall(ChatCallRequest(targetId)) }, ChatLivingRoomCallbackDispatch(this, 6)::invoke, ChatLivingRoomCallbackDispatch(this, 7)::invoke)
  }

  fun quitCall() {
    fetch({ RemoteData.chatLivingRoomApi().quitCall() }, ChatLivingRoomCallbackDispatch(this, 8)::invoke, ChatLivingRoomCallbackDispatch(this, 9)::invoke)
  }

  fun getRoomInfo(roomId: Int) {
    fetch({ RemoteData.chatLivingRoomApi().getRoomInfo(roomId) }, ChatLivingRoomCallbackDispatch(this, 3)::invoke, ChatLivingRoomCallbackDispatch(this, 4)::invoke)
  }

  fun getLivingEmoji() {
    fetch({ RemoteData.chatLivingRoomApi().getAvatarEmojiList() }, ChatLivingRoomCallbackDispatch(this, 10)::invoke, ChatLivingRoomCallbackDispatch(this, 11)::invoke)
  }

  fun sendLivingEmoji(room_id: Int, emotion_id: Int) {
    // These two calls use CommonVmCallback handlers rather than writing to any stream of this
    // class, so callers get no result from them here.
    fetch({ RemoteData.chatLivingRoomApi().sendAvatarEmoji(AvatarEmojiRequest(room_id, emotion_id)) }, CommonVmCallback(5)::invoke, CommonVmCallback(6)::invoke)
  }

  fun sendLivingMsg(body: ChatLivingMsgBody) {
    fetch({ RemoteData.chatLivingRoomApi().sendLivingMsg(body) }, CommonVmCallback(7)::invoke, CommonVmCallback(8)::invoke)
  }

  /**
   * Registers listeners on both managers each time it is called. Calling it more than once adds
   * further listeners, so one message could be delivered more than once.
   */
  fun listen() {
    ChatLivingRoomRTMManager.registerEventListener(object : MTRtmEventListener {
      override fun onEvent(event: MessageEvent) {
        // viewModelScope runs on the main dispatcher, so both stream writes below happen on the
        // main thread. The order matters: the raw message is emitted before its list row.
        viewModelScope.launch {
          val data = convertData(event)
          if (data != null) {
            _event.value = data
          }
          val listItem = convertListUI(data)
          if (listItem != null) {
            // The row is wrapped as a one-item Append, so observers add it at the end instead of
            // replacing the list.
            _list.value = ListChange.Append(listOf(listItem))
          }
        }
      }
    })
    ChatLivingRoomManager.registerUIListener(object : MTRtcEventListener {
      override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        // postValue is used here directly instead of launching a coroutine. It can be called from
        // a non-main thread, and the value is delivered later on the main thread.
        _audioIndicator.postValue(RtcAudioIndicator(speakers, totalVolume))
      }

      override fun onAudioRouteChanged(status: Int) {
        viewModelScope.launch {
          _audioRoute.value = status
        }
      }
    })
  }

  fun mini() {
    // Both the RTM manager and the RTC manager are switched to their mini mode, the messaging one
    // first.
    ChatLivingRoomRTMManager.toMini()
    ChatLivingRoomManager.mini()
  }

  companion object {
    @JvmStatic
    fun createTokenData() = MutableLiveData<Result<ChatToken>>()

    @JvmStatic
    fun createPostCallData() = MutableLiveData<Result<ChatCallResponse>>()

    @JvmStatic
    fun createRoomInfoData() = MutableLiveData<Result<ChatLivingRoomInfo>>()

    @JvmStatic
    fun createEmojiListData() = MutableLiveData<Result<ItemsResponse<AvatarEmoji>>>()

    @JvmStatic
    fun createQuitCallData() = MutableLiveData<Boolean>()

    @JvmStatic
    fun createListEvent() = MutableLiveEvent<ListChange<RTMUI>>()

    @JvmStatic
    fun createEventData() = MutableLiveEvent<MtRtmMsg<*>>()

    @JvmStatic
    fun createAudioIndicatorEvent() = MutableLiveEvent<RtcAudioIndicator>()

    @JvmStatic
    fun createAudioRouteEvent() = MutableLiveEvent<Int>()

    /**
     * Every handler in this companion takes the view model as an argument and writes into its
     * private streams, which is allowed because the companion sits inside the class. Each handler
     * returns Unit typed as Any.
     */
    @JvmStatic
    fun onReceiveInvitationSuccess(vm: ChatLivingRoomVm, chatCallResponse: ChatCallResponse): Any {
      // A successful invitation join is written to _postCall as a Success, the same stream used by
      // onPostCallSuccess.
      vm._postCall.value = Result.Success(chatCallResponse)
      return Unit
    }

    @JvmStatic
    fun onChatTokenReceived(vm: ChatLivingRoomVm, token: ChatToken): Any {
      vm._token.value = Result.Success(token)
      return Unit
    }

    @JvmStatic
    fun onChatTokenError(vm: ChatLivingRoomVm, e: Throwable): Any {
      // Failures go through ViewModelUtils.postFailure with the target stream, instead of being
      // set directly as the success paths are.
      ViewModelUtils.postFailure(e, vm._token)
      return Unit
    }

    @JvmStatic
    fun onRoomInfoReceived(vm: ChatLivingRoomVm, roomInfo: ChatLivingRoomInfo): Any {
      // The room info is stored on ChatLivingRoomManager before it is published, so that shared
      // manager already holds it when observers react.
      ChatLivingRoomManager.roomInfo = roomInfo
      vm._roomInfo.value = Result.Success(roomInfo)
      return Unit
    }

    @JvmStatic
    fun onRoomInfoError(vm: ChatLivingRoomVm, e: Throwable): Any {
      ViewModelUtils.postFailure(e, vm._roomInfo)
      return Unit
    }

    @JvmStatic
    fun onReceiveInvitationError(vm: ChatLivingRoomVm, e: Throwable): Any {
      ViewModelUtils.postFailure(e, vm._postCall)
      return Unit
    }

    @JvmStatic
    fun onPostCallSuccess(vm: ChatLivingRoomVm, chatCallResponse: ChatCallResponse): Any {
      vm._postCall.value = Result.Success(chatCallResponse)
      return Unit
    }

    @JvmStatic
    fun onPostCallError(vm: ChatLivingRoomVm, e: Throwable): Any {
      ViewModelUtils.postFailure(e, vm._postCall)
      return Unit
    }

    @JvmStatic
    fun onQuitCallSuccess(vm: ChatLivingRoomVm, result: Unit): Any {
      vm._quitCall.value = true
      return Unit
    }

    @JvmStatic
    fun onQuitCallError(vm: ChatLivingRoomVm, e: Throwable): Any {
      vm._quitCall.value = false
      return Unit
    }

    @JvmStatic
    fun onLivingEmojiReceived(vm: ChatLivingRoomVm, response: ItemsResponse<AvatarEmoji>): Any {
      // As with the room info, the emoji list is cached on the manager before the Success value is
      // emitted.
      ChatLivingRoomManager.emojiList = response
      vm._emojiList.value = Result.Success(response)
      return Unit
    }

    @JvmStatic
    fun onLivingEmojiError(vm: ChatLivingRoomVm, e: Throwable): Any {
      ViewModelUtils.postFailure(e, vm._emojiList)
      return Unit
    }

    /**
     * These four handlers ignore their argument and do nothing, so send results and send errors
     * are discarded.
     */
    @JvmStatic
    fun onSendLivingEmojiSuccess(ignored: Unit): Any {
      return Unit
    }

    @JvmStatic
    fun onSendLivingEmojiError(ignored: Throwable): Any {
      return Unit
    }

    @JvmStatic
    fun onSendLivingMsgSuccess(ignored: Unit): Any {
      return Unit
    }

    @JvmStatic
    fun onSendLivingMsgError(ignored: Throwable): Any {
      return Unit
    }
  }
}
