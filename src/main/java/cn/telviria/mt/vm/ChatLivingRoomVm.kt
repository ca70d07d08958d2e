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
  private val _token: MutableLiveData<Result<ChatToken>> by lazy { MutableLiveData() }
  val token: LiveData<Result<ChatToken>>
    get() = _token

  private val _postCall: MutableLiveData<Result<ChatCallResponse>> by lazy {
    MutableLiveData()
  }

  val postCall: LiveData<Result<ChatCallResponse>>
    get() = _postCall

  private val _roomInfo: MutableLiveData<Result<ChatLivingRoomInfo>> by lazy {
    MutableLiveData()
  }

  val roomInfo: LiveData<Result<ChatLivingRoomInfo>>
    get() = _roomInfo

  private val _emojiList: MutableLiveData<Result<ItemsResponse<AvatarEmoji>>> by lazy {
    MutableLiveData()
  }

  val emojiList: LiveData<Result<ItemsResponse<AvatarEmoji>>>
    get() = _emojiList

  private val _quitCall: MutableLiveData<Boolean> by lazy {
    MutableLiveData()
  }

  val quitCall: LiveData<Boolean>
    get() = _quitCall

  private val _list: MutableLiveEvent<ListChange<RTMUI>> by lazy { MutableLiveEvent() }
  val list: LiveEvent<ListChange<RTMUI>>
    get() = _list

  private val _event: MutableLiveEvent<MtRtmMsg<*>> by lazy { MutableLiveEvent() }
  val event: LiveEvent<MtRtmMsg<*>>
    get() = _event

  private val _audioIndicator: MutableLiveEvent<RtcAudioIndicator> by lazy { MutableLiveEvent() }
  val audioIndicator: LiveEvent<RtcAudioIndicator>
    get() = _audioIndicator

  private val _audioRoute: MutableLiveEvent<Int> by lazy { MutableLiveEvent() }
  val audioRoute: LiveEvent<Int>
    get() = _audioRoute

  /**
   * Parses one RTM message into a typed MtRtmMsg and returns null for anything it can't handle:
   * non-string messages, empty text, JSON without a readable type id, unknown ids, or payloads
   * that fail to parse.
   */
  private fun convertData(event: MessageEvent): MtRtmMsg<*>? {
    val message = event.message
    // Binary RTM messages are never decoded; only STRING payloads are read as JSON.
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
          // Each id maps to exactly one payload class. Ids 1100, 1102 and 1202 still reach event
          // observers but get no chat-list row in convertListUI.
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
              // An unknown id is dropped silently, so a new message type needs its own branch
              // here.
              return null
            }
          }
        } catch (e: Exception) {
          // A malformed payload for a known id is logged and falls through to the final null
          // rather than throwing into the listener.
          e.printStackTrace()
        }
      }
    }
    return null
  }

  /**
   * Builds a chat-list row. The second RTMUI argument is 3 for system lines, 1 for text and 2 for
   * media. Data types not checked here yield no row.
   */
  private fun convertListUI(event: MtRtmMsg<*>?): RTMUI? {
    if (event == null) {
      return null
    }
    val data = event.data
    if (data is RtmSysEntry) {
      return RTMUI(null, 3, "系统：${data.msg}", null)
    }
    if (data is RtmDataEntry) {
      // Any entry type other than 1 is shown as leaving the room.
      val tips = if (data.type == 1) "加入房间" else "退出房间"
      return RTMUI(data.user, 3, "系统：${data.user.nickname}$tips", null)
    }
    if (data is RtmDataText) {
      // Only content_type 1 is treated as text; every other value is shown as media.
      return if (data.content_type == 1) {
        RTMUI(data.user, 1, data.content, null)
      } else {
        RTMUI(data.user, 2, null, data.media)
      }
    }
    return null
  }

  fun getChatToken() {
    fetch({ RemoteData.chatLivingRoomApi().getToken(1000, 0) }, ::onChatTokenReceived, ::onChatTokenError)
  }

  private fun onChatTokenReceived(token: ChatToken) {
    _token.value = Result.Success(token)
  }

  private fun onChatTokenError(e: Throwable) {
    ViewModelUtils.postFailure(e, _token)
  }

  /**
   * Accepting an invitation and placing a call publish to the same postCall stream, so observers
   * can't tell which request produced a result.
   */
  fun receiveInvitation(targetId: Int) {
    fetch({ RemoteData.chatLivingRoomApi().joinCall(targetId) }, ::onReceiveInvitationSuccess, ::onReceiveInvitationError)
  }

  private fun onReceiveInvitationError(e: Throwable) {
    ViewModelUtils.postFailure(e, _postCall)
  }

  fun postCall(targetId: Int) {
    fetch({ RemoteData.chatLivingRoomApi().postCall(ChatCallRequest(targetId)) }, ::onPostCallSuccess, ::onPostCallError)
  }

  private fun onReceiveInvitationSuccess(chatCallResponse: ChatCallResponse) {
    _postCall.value = Result.Success(chatCallResponse)
  }

  private fun onPostCallSuccess(chatCallResponse: ChatCallResponse) {
    _postCall.value = Result.Success(chatCallResponse)
  }

  private fun onPostCallError(e: Throwable) {
    ViewModelUtils.postFailure(e, _postCall)
  }

  fun quitCall() {
    fetch({ RemoteData.chatLivingRoomApi().quitCall() }, ::onQuitCallSuccess, ::onQuitCallError)
  }

  /**
   * quitCall only reports true or false; the error is dropped on failure.
   */
  private fun onQuitCallSuccess(result: Unit) {
    _quitCall.value = true
  }

  private fun onQuitCallError(e: Throwable) {
    _quitCall.value = false
  }

  fun getRoomInfo(roomId: Int) {
    fetch({ RemoteData.chatLivingRoomApi().getRoomInfo(roomId) }, ::onRoomInfoReceived, ::onRoomInfoError)
  }

  private fun onRoomInfoReceived(roomInfo: ChatLivingRoomInfo) {
    // The manager is updated before observers are notified, so code reading
    // ChatLivingRoomManager.roomInfo from an observer sees the new value.
    ChatLivingRoomManager.roomInfo = roomInfo
    _roomInfo.value = Result.Success(roomInfo)
  }

  private fun onRoomInfoError(e: Throwable) {
    ViewModelUtils.postFailure(e, _roomInfo)
  }

  fun getLivingEmoji() {
    fetch({ RemoteData.chatLivingRoomApi().getAvatarEmojiList() }, ::onLivingEmojiReceived, ::onLivingEmojiError)
  }

  private fun onLivingEmojiReceived(response: ItemsResponse<AvatarEmoji>) {
    // The manager's emoji list is filled before observers fire, for the same reason.
    ChatLivingRoomManager.setEmojiList(response)
    _emojiList.value = Result.Success(response)
  }

  private fun onLivingEmojiError(e: Throwable) {
    ViewModelUtils.postFailure(e, _emojiList)
  }

  fun sendLivingEmoji(room_id: Int, emotion_id: Int) {
    fetch({ RemoteData.chatLivingRoomApi().sendAvatarEmoji(AvatarEmojiRequest(room_id, emotion_id)) }, ::onSendLivingEmojiSuccess, ::onSendLivingEmojiError)
  }

  /**
   * Send results are ignored; failures reach no observer.
   */
  private fun onSendLivingEmojiSuccess(ignored: Unit) {
  }

  private fun onSendLivingEmojiError(ignored: Throwable) {
  }

  fun sendLivingMsg(body: ChatLivingMsgBody) {
    fetch({ RemoteData.chatLivingRoomApi().sendLivingMsg(body) }, ::onSendLivingMsgSuccess, ::onSendLivingMsgError)
  }

  private fun onSendLivingMsgSuccess(ignored: Unit) {
  }

  private fun onSendLivingMsgError(ignored: Throwable) {
  }

  fun listen() {
    ChatLivingRoomRTMManager.registerEventListener(object : MTRtmEventListener {
      override fun onEvent(event: MessageEvent) {
        // Events are handed to viewModelScope, which runs on the main thread, so the LiveEvent can
        // be set with .value. The conversion runs there as well.
        viewModelScope.launch {
          val data = convertData(event)
          if (data != null) {
            // The raw event is published before the list row, so event observers run before the
            // row is appended.
            _event.value = data
          }
          val listItem = convertListUI(data)
          if (listItem != null) {
            _list.value = ListChange.Append(listOf(listItem))
          }
        }
      }
    })
    ChatLivingRoomManager.registerUIListener(object : MTRtcEventListener {
      override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        // postValue is used here instead of a coroutine, so volume updates can be set from any
        // thread.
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
    ChatLivingRoomRTMManager.toMini()
    ChatLivingRoomManager.mini()
  }
}
