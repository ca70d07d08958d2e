/*
 * Holds one RTM client for a chat room channel. initAndJoin stores the channel name, logs out any
 * earlier client, builds a new client wired to eventListener, logs in with the token and, on
 * success, subscribes to the channel. Incoming messages go from eventListener through onMessage,
 * which appends them to eventList and passes them to uiListener if one is set. close unsubscribes
 * from channelName and logs out only if that succeeds. Results of login, subscribe, unsubscribe
 * and logout are only logged.
 */
package cn.telviria.mt.manager

import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.inter_face.MTRtmEventListener
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LinkStateEvent
import io.agora.rtm.MessageEvent
import io.agora.rtm.PresenceEvent
import io.agora.rtm.PublishOptions
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmConfig
import io.agora.rtm.RtmEventListener
import io.agora.rtm.RtmLogConfig
import io.agora.rtm.SubscribeOptions

/**
 * rtm to chat
 *
 */
object ChatLivingRoomRTMManager {

    /**
     * Event type codes: the 11xx values are room events (entry, room info, music) and the 12xx
     * values are chat message kinds (system, user, emoji).
     */
    const val EV_ENTRY = 1101 // 进入
    const val EV_ROOM = 1100 //房间信息
    const val EV_MUSIC = 1102 // 音乐点歌

    const val EV_SYS = 1200 //系统消息
    const val EV_USER = 1201 //用户消息
    const val EV_EMOJI = 1202 //表情包

    private var rtmClient: RtmClient? = null
    var channelName: String? = null

    //接收事件
    var eventList: MutableList<MessageEvent> = mutableListOf()

    /**
     * Only one listener is kept at a time; registering a new one replaces the old one.
     */
    var uiListener: MTRtmEventListener? = null

    fun registerEventListener(listener: MTRtmEventListener) {
        uiListener = listener
    }

    /**
     * Removes only the UI listener and keeps the client subscribed, so messages are still added to
     * eventList while no UI receives them.
     */
    fun toMini() {
        unregisterUIEventListener()
    }

    fun unregisterUIEventListener() {
        uiListener = null
    }

    /**
     * Passed to every client that initAndJoin builds; only message events go on to onMessage,
     * while link state and presence events are just logged.
     */
    val eventListener = object : RtmEventListener {
        override fun onLinkStateEvent(event: LinkStateEvent) {
            logD("onLinkStateEvent --> $event")
        }

        override fun onMessageEvent(event: MessageEvent) {
            logD("onMessageEvent --> $event")
            onMessage(event)
        }

        override fun onPresenceEvent(event: PresenceEvent) {
            logD("onPresenceEvent --> $event")
        }
    }

    /**
     * 初始化并登录，完成后加入
     */
    fun initAndJoin(appId: String, token: String, channelName: String) {
        // Stored before login so that close can later unsubscribe from this channel.
        ChatLivingRoomRTMManager.channelName = channelName
        val userId = AccountManager.id
        val config = RtmLogConfig()
        val rtmConfig = RtmConfig.Builder(appId, userId)
            .eventListener(eventListener)
            .logConfig(config)
            .build()
        // logout captures the current client, so its later callback releases only that old client
        // and not the one assigned on the next line.
        logout()
        rtmClient = RtmClient.create(rtmConfig)
        // 登录
        rtmClient?.login(token, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                logD("login success!")
                // 登录后加入频道
                join(channelName)
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                logD(errorInfo.toString())
            }
        })
    }

    /**
     * 加入频道
     *
     * @param channelName 频道
     */
    private fun join(channelName: String) {
        val options = SubscribeOptions()
        rtmClient?.subscribe(channelName, options, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                logD("join channel success!")
                onJoinSuc()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                logD(errorInfo.toString())
            }
        })
    }

    private fun onJoinSuc() {}

    /**
     * 消息接收回调
     *
     * @param event 消息
     */
    private fun onMessage(event: MessageEvent) {
        // The event is stored before it is forwarded, so the listener already finds it in
        // eventList.
        eventList.add(event)
        uiListener?.onEvent(event)
    }

    /**
     * 发送消息
     *
     * @param channelName
     * @param message
     */
    private fun sendMessage(channelName: String, message: String) {
        val options = PublishOptions()
        options.setCustomType("")
        rtmClient?.publish(channelName, message, options, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                logD("send message success!")
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                logD(errorInfo.toString())
            }
        })
    }

    /**
     * 取消订阅后登出
     */
    private fun unsubscribe() {
        // Logout happens only after a successful unsubscribe; if unsubscribe fails, the client
        // stays logged in and assigned.
        rtmClient?.unsubscribe(channelName, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                logD("unsubscribe channel success!")
                logout()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                logD(errorInfo.toString())
            }
        })
    }

    /**
     * 登出
     */
    private fun logout() {
        // The client is captured so the callbacks can tell whether rtmClient has since been
        // replaced.
        val client = rtmClient
        client?.logout(object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                logD("logout success!")
                releaseClient(client)
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                logD(errorInfo.toString())
                // The client is released on failure as well, so a failed logout does not leave it
                // referenced.
                releaseClient(client)
            }
        })
    }

    /**
     * 释放当前客户端
     */
    private fun releaseClient(client: RtmClient) {
        // The identity check keeps a newer client created by initAndJoin while this logout was
        // still running.
        if (rtmClient === client) {
            rtmClient = null
        }
    }

    /**
     * 关闭
     */
    fun close() {
        unsubscribe()
    }
}
