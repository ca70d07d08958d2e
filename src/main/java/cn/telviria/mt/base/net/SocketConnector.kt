/*
 * Keeps a single WebSocket link to the message service. It connects, authenticates with a framed
 * JSON packet, sends a heartbeat frame every 30 seconds, and turns incoming business frames into
 * EventBus posts or chat-room dialog calls. Every frame in either direction is a 16-byte
 * big-endian header followed by a UTF-8 body; generateMsg builds the header and handleMsg reads
 * it. Control runs from startConnected to the subscriber's onOpen, which stores the socket and
 * calls authWrite, while incoming data goes through handleMsg to handleBusinessMsg. The stored
 * webSocket, the heartbeat disposable and the listener list are shared state that disposeSocket
 * resets, so listeners must be added after each startConnected.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.event.ChatStoryChangeEvent
import cn.telviria.mt.base.event.EventChatCall
import cn.telviria.mt.base.event.EventChatCallNotice
import cn.telviria.mt.base.event.EventChatCallNoticeCancel
import cn.telviria.mt.base.event.EventChatCallNoticeSignIn
import cn.telviria.mt.base.event.EventPlayBean
import cn.telviria.mt.base.event.EventSignNewCount
import cn.telviria.mt.base.event.EventSignalReply
import cn.telviria.mt.base.event.MTTaskItemReward
import cn.telviria.mt.base.event.RedSockChangeEvent
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.BaseChatLivingRoomManager
import cn.telviria.mt.base.manager.EnvManager
import cn.telviria.mt.base.net.migrate.BruteForceCoding
import cn.telviria.mt.base.net.migrate.RxSchedulers
import cn.telviria.mt.base.net.migrate.ServiceConfigUtils
import cn.telviria.mt.base.net.migrate.SocketListener
import cn.telviria.mt.base.util.JsObj
import cn.telviria.mt.base_view.ex.logD

import com.dhh.websocket.Config
import com.dhh.websocket.RxWebSocket
import com.dhh.websocket.WebSocketSubscriber
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.moshi.Types

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.internal.ws.RealWebSocket

import okio.ByteString

import org.greenrobot.eventbus.EventBus

/**
 * @description 消息服务长连接
 */
class SocketConnector private constructor() {
    /**
     * Installs the global RxWebSocket config when the singleton is built. Kotlin runs init blocks
     * and property initializers in textual order, so this runs before the fields below exist and
     * may only touch companion members.
     */
    init {
        configSocket()
    }

    /**
     * Bridges RxWebSocket callbacks to this class. Text and binary messages both reach handleMsg
     * as raw bytes, so a text message is parsed with the same binary header layout.
     */
    private val socketSubscriber: WebSocketSubscriber = object : WebSocketSubscriber() {
        override fun onClose() {
            super.onClose()
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
        }

        override fun onMessage(byteString: ByteString) {
            super.onMessage(byteString)
            handleMsg(byteString.toByteArray())
        }

        override fun onOpen(mWebSocket: WebSocket) {
            super.onOpen(mWebSocket)
            // Storing the socket here is what lets sendMessage and heartbeat ticks send; until
            // onOpen runs, both skip sending.
            webSocket = mWebSocket
            // Each open sends the auth packet right away, before any business traffic is expected.
            authWrite(mWebSocket)
        }

        override fun onReconnect() {
            super.onReconnect()
            // Listeners only learn of reconnects; close and error just fall through to the base
            // class.
            for (socketListener in listListener) {
                socketListener.onSocketReconnect()
            }
        }

        override fun onMessage(msg: String) {
            super.onMessage(msg)
            handleMsg(msg.toByteArray())
        }
    }

    /**
     * 关闭连接,清空监听并停止心跳
     */
    private fun disposeSocket(enable: Boolean) {
        // Close code 1000 is the WebSocket normal-closure status; the cast requires OkHttp's
        // RealWebSocket behind the interface.
        if (webSocket != null) {
            (webSocket as RealWebSocket).close(1000, null)
        }
        webSocket = null
        // The subscriber is disposed so the old stream stops delivering callbacks before
        // startConnected subscribes it again.
        socketSubscriber.dispose()
        // Clearing listeners here means any listener added before startConnected or finish is
        // dropped and must be added again.
        listListener.clear()
        if (heartBeatDisposable != null && !heartBeatDisposable!!.isDisposed) {
            heartBeatDisposable!!.dispose()
            heartBeatDisposable = null
        }
    }

    // 16-byte header: packet length, header length, version, operation, sequence
    private fun generateMsg(OP_AUTH: Long, str: String): ByteArray {
        // Returns only the header; callers append the body with BruteForceCoding.add. The length
        // field counts header plus UTF-8 body, so a 2-byte body "{}" gives 18. The header length
        // is fixed at 16, the version comes from ServiceConfigUtils, the operation parameter fills
        // bytes 8–11 and the sequence is always 1.
        val length = str.toByteArray(Charsets.UTF_8).size + 16
        val bytes = ByteArray(16)
        var idx = 0
        idx = BruteForceCoding.encodeIntBigEndian(bytes, length.toLong(), idx, 4)
        idx = BruteForceCoding.encodeIntBigEndian(bytes, 16.toLong(), idx, 2)
        idx = BruteForceCoding.encodeIntBigEndian(
            bytes,
            ServiceConfigUtils.getVersionCode().toLong(), idx, 2
        )
        idx = BruteForceCoding.encodeIntBigEndian(bytes, OP_AUTH, idx, 4)
        BruteForceCoding.encodeIntBigEndian(bytes, 1.toLong(), idx, 4)
        return bytes
    }

    /**
     * Receives the body of an operation-9 frame, which is itself a full frame. Its own 16-byte
     * header is stripped and its operation is read from offset 8, the same layout generateMsg
     * writes.
     */
    private fun handleBusinessMsg(inBuffer: ByteArray) {
        val packBody = BruteForceCoding.tail(inBuffer, inBuffer.size - 16)
        val operation = BruteForceCoding.decodeIntBigEndian(inBuffer, 8, 4)
        var operationStr: String
        // Each branch decodes the body as JSON with Moshi. An empty body or a parse error gives
        // null and the message is dropped without notice, and operations not listed here are
        // ignored.
        when (operation) {
            MT_MSG_REPLY -> {
                operationStr = "" + String(packBody, Charsets.UTF_8)
                logD("MT_MSG_REPLY $operationStr")
                val eventSignalReply = if (operationStr.isNotEmpty()) {
                    try {
                        JsObj.moshi.adapter(EventSignalReply::class.java).fromJson(operationStr)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (eventSignalReply != null) {
                    EventBus.getDefault().post(eventSignalReply)
                    logD(eventSignalReply.toString())
                }
            }
            MT_MSG_CALL -> {
                operationStr = "" + String(packBody, Charsets.UTF_8)
                val call = if (operationStr.isNotEmpty()) {
                    try {
                        JsObj.moshi.adapter(EventChatCall::class.java).fromJson(operationStr)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (call != null) {
                    EventBus.getDefault().post(call)
                    logD(call.toString())
                }
            }
            MT_MSG_CALL_NOTICE -> {
                operationStr = "" + String(packBody, Charsets.UTF_8)
                val eventChatCallNotice = if (operationStr.isNotEmpty()) {
                    try {
                        JsObj.moshi.adapter(EventChatCallNotice::class.java).fromJson(operationStr)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (eventChatCallNotice != null) {
                    logD(eventChatCallNotice.toString())
                    // Call notices go straight to the chat-room manager as a dialog instead of
                    // through EventBus.
                    BaseChatLivingRoomManager.showDialog(eventChatCallNotice)
                }
            }
            MT_MSG_CALL_NOTICE_CANCEL -> {
                operationStr = "" + String(packBody, Charsets.UTF_8)
                val fromGson: List<EventChatCallNoticeCancel>? = if (operationStr.isNotEmpty()) {
                    try {
                        JsObj.moshi.adapter<List<EventChatCallNoticeCancel>>(
                            Types.newParameterizedType(List::class.java, EventChatCallNoticeCancel::class.java)
                        ).fromJson(operationStr)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (fromGson != null) {
                    logD(fromGson.toString())
                    // Cancellation arrives as a JSON array; only the first element is acted on,
                    // and an empty array does nothing.
                    if (fromGson.isNotEmpty()) {
                        BaseChatLivingRoomManager.cancelDialog(fromGson[0])
                    }
                }
            }
            MT_MSG_CALL_NOTICE_SIGNIN -> {
                logD("MT_MSG_CALL_NOTICE_SIGNIN json = ${String(packBody, Charsets.UTF_8)}")
                operationStr = "" + String(packBody, Charsets.UTF_8)
                val bean = if (operationStr.isNotEmpty()) {
                    try {
                        JsObj.moshi.adapter(EventChatCallNoticeSignIn::class.java).fromJson(operationStr)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (bean != null) {
                    logD("MT_MSG_CALL_NOTICE_SIGNIN $bean")
                    // Only the first sign-in item is posted, not the wrapper bean; an empty items
                    // list posts nothing.
                    if (bean.items.isNotEmpty()) {
                        EventBus.getDefault().post(bean.items[0])
                    }
                }
            }
            MT_MSG_PLAY_NOTIFY -> {
                operationStr = "" + String(packBody, Charsets.UTF_8)
                val bean = if (operationStr.isNotEmpty()) {
                    try {
                        JsObj.moshi.adapter(EventPlayBean::class.java).fromJson(operationStr)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (bean != null) {
                    EventBus.getDefault().post(bean)
                }
            }
            MT_MSG_CHAT_STORY_CHANGE -> {
                operationStr = "" + String(packBody, Charsets.UTF_8)
                val bean = if (operationStr.isNotEmpty()) {
                    try {
                        JsObj.moshi.adapter(ChatStoryChangeEvent::class.java).fromJson(operationStr)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (bean != null) {
                    EventBus.getDefault().post(bean)
                }
            }
            MT_MSG_SIGN_NEW_CALL_COUNT -> {
                operationStr = "" + String(packBody, Charsets.UTF_8)
                val bean = if (operationStr.isNotEmpty()) {
                    try {
                        JsObj.moshi.adapter(EventSignNewCount::class.java).fromJson(operationStr)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (bean != null) {
                    EventBus.getDefault().post(bean)
                }
            }
            MT_MSG_RED_CHANGE -> {
                operationStr = "" + String(packBody, Charsets.UTF_8)
                val bean = if (operationStr.isNotEmpty()) {
                    try {
                        JsObj.moshi.adapter(RedSockChangeEvent::class.java).fromJson(operationStr)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (bean != null) {
                    EventBus.getDefault().post(bean)
                }
            }
            MT_MSG_CALL_OPEN_REWARD -> {
                logD("MT_MSG_CALL_OPEN_REWARD json = ${String(packBody, Charsets.UTF_8)}")
                operationStr = "" + String(packBody, Charsets.UTF_8)
                val bean = if (operationStr.isNotEmpty()) {
                    try {
                        JsObj.moshi.adapter(MTTaskItemReward::class.java).fromJson(operationStr)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (bean != null) {
                    logD("MT_MSG_CALL_OPEN_REWARD $bean")
                    EventBus.getDefault().post(bean)
                }
            }
        }
    }

    /**
     * Reads the outer frame: the operation from bytes 8–11 and the body after byte 16. Only
     * operation 9 is dispatched, and every other operation is just logged. Any exception from
     * decoding or dispatch is caught and printed rather than thrown into the subscriber callback.
     */
    private fun handleMsg(inBuffer: ByteArray) {
        try {
            val packBody = BruteForceCoding.tail(inBuffer, inBuffer.size - 16)
            val operation = BruteForceCoding.decodeIntBigEndian(inBuffer, 8, 4)
            logD("SocketConnector", " SocketConnector operation" + operation + "result" + String(packBody, Charsets.UTF_8))
            when (operation) {
                9L -> {
                    handleBusinessMsg(packBody)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Replaces any running timer, so at most one heartbeat stream is active. Observable.interval
     * first emits after 30 seconds, not at once.
     */
    private fun startHeartBeatTimer() {
        if (heartBeatDisposable != null && !heartBeatDisposable!!.isDisposed) {
            heartBeatDisposable!!.dispose()
            heartBeatDisposable = null
        }
        Observable.interval(heartbeatInterval, TimeUnit.SECONDS)
            .compose(RxSchedulers.io_main())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // The disposable is captured here because subscribing with an Observer returns
                    // nothing to keep.
                    heartBeatDisposable = d
                }

                override fun onNext(aLong: Long) {
                    // Ticks while no socket is open are skipped and the timer keeps running, so
                    // heartbeats go out again once onOpen stores a new socket.
                    if (webSocket != null) {
                        val msg = generateMsg(OP_HEARTBEAT, heartBeatStr)
                        webSocket!!.send(
                            ByteString.of(*BruteForceCoding.add(msg, heartBeatStr.toByteArray()))
                        )
                    }
                }

                // Errors and completion are ignored, so a failed timer is neither reported nor
                // restarted here.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * A listener stays registered until it is removed or until disposeSocket clears the list,
     * which both startConnected and finish do.
     */
    fun addListener(socketListener: SocketListener) {
        listListener.add(socketListener)
    }

    /**
     * Builds the auth body. The accepts array lists the outer operation 9 plus every business
     * operation that handleBusinessMsg decodes. mid is included only for a logged-in account, and
     * the frame uses OP_AUTH. The method always returns true, since send results are not checked.
     */
    fun authWrite(webSocket: WebSocket): Boolean {
        val ops = JsonArray()
        ops.add(9)
        ops.add(MT_MSG_REPLY)
        ops.add(MT_MSG_CALL)
        ops.add(MT_MSG_CALL_NOTICE)
        ops.add(MT_MSG_CALL_NOTICE_CANCEL)
        ops.add(MT_MSG_CALL_NOTICE_SIGNIN)
        ops.add(MT_MSG_PLAY_NOTIFY)
        ops.add(MT_MSG_CHAT_STORY_CHANGE)
        ops.add(MT_MSG_CALL_OPEN_REWARD)
        ops.add(MT_MSG_SIGN_NEW_CALL_COUNT)
        ops.add(MT_MSG_RED_CHANGE)
        val jsonObject = JsonObject()
        if (AccountManager.isLogin) {
            jsonObject.addProperty("mid", AccountManager.id.toInt())
        }
        jsonObject.addProperty("room_id", "")
        jsonObject.addProperty("platform", "Android")
        jsonObject.add("accepts", ops)
        val msgBody = gson.toJson(jsonObject)
        val msg = generateMsg(OP_AUTH, msgBody)
        // The body bytes are UTF-8, as the header length counts them.
        webSocket.send(ByteString.of(*BruteForceCoding.add(msg, msgBody.toByteArray())))
        return true
    }

    /**
     * Full shutdown: the socket is closed, listeners are cleared and the heartbeat stops;
     * startConnected is needed to connect again.
     */
    fun finish() {
        disposeSocket(true)
    }

    fun removeListener(socketListener: SocketListener) {
        listListener.remove(socketListener)
    }

    /**
     * action_id becomes the header operation. When no socket is open, the message is dropped
     * silently rather than queued.
     */
    fun sendMessage(action_id: Long, msg: String) {
        if (webSocket != null) {
            val generateMsg = generateMsg(action_id, msg)
            webSocket!!.send(ByteString.of(*BruteForceCoding.add(generateMsg, msg.toByteArray())))
        }
    }

    /**
     * Tears down any previous connection first, so calling it twice leaves one connection. The
     * auth packet is sent later from onOpen, not here.
     */
    fun startConnected() {
        disposeSocket(true)
        // The endpoint is the environment's goim host with port 9443 and path /sub.
        val mObservable = RxWebSocket.get(EnvManager.getGoimApi() + ":9443/sub")
        mObservable.subscribe(socketSubscriber)
        // disposeSocket has just cleared the disposable, so this check passes and a fresh
        // 30-second heartbeat starts with every connect.
        if (heartBeatDisposable == null || heartBeatDisposable!!.isDisposed) {
            startHeartBeatTimer()
        }
    }

    private val heartbeatInterval = 30L
    private var heartBeatDisposable: Disposable? = null
    private val gson = Gson()
    private var webSocket: WebSocket? = null
    /**
     * Header operation codes for outgoing frames: OP_AUTH for the auth packet and OP_HEARTBEAT for
     * heartbeats. Incoming business traffic arrives under operation 9.
     */
    private val OP_AUTH: Long = 7
    private val OP_SUB: Long = 14
    private val OP_UNSUB: Long = 16
    private val OP_HEARTBEAT: Long = 2

    private val regExp = "<a\\b[^>]+\\bhref=((\\s){0,1})[\"|']([^\"'<]*)[\"|'][^>]*>([\\s\\S]*?)</a(\\s){0,1}>"

    private val regHref = "(?<=href=((\\s){0,1})[\"|'])([^\"]*)(?=[\"|'][^\"]*>)"


    private val mATagPattern = Pattern.compile(regExp)
    private val mHrefPattern = Pattern.compile(regHref)

    /**
     * Shared with the subscriber callbacks and emptied by disposeSocket.
     */
    var listListener = ArrayList<SocketListener>()
    /**
     * Body of every heartbeat frame; that frame's length field is 16 plus this string's UTF-8
     * size.
     */
    private val heartBeatStr = ""

    companion object {
        /**
         * Returns the one instance, built eagerly when the companion object is initialised.
         */
        fun get(): SocketConnector {
            return SOCKET_CONNECTOR
        }

        /**
         * Sets the library-wide RxWebSocket config: a default OkHttpClient, logging off and a
         * reconnect attempt every 10 seconds.
         */
        fun configSocket() {
            val configBuilder = Config.Builder()
            val okHttpClient = OkHttpClient.Builder().build()
            configBuilder.setClient(okHttpClient).setShowLog(false, "detective")
                .setReconnectInterval(reconnectInterval, TimeUnit.SECONDS)
            RxWebSocket.setConfig(configBuilder.build())
        }

        /**
         * Operation codes of the inner business frames; authWrite subscribes to each one and
         * handleBusinessMsg dispatches on them.
         */
        private const val MT_MSG_REPLY = 1000L
        private const val MT_MSG_CALL = 1001L
        private const val MT_MSG_CALL_NOTICE = 2001L
        private const val MT_MSG_CALL_NOTICE_SIGNIN = 1004L
        private const val MT_MSG_CALL_NOTICE_CANCEL = 2002L
        private const val MT_MSG_PLAY_NOTIFY = 1005L
        private const val MT_MSG_CHAT_STORY_CHANGE = 1007L
        private const val MT_MSG_CALL_OPEN_REWARD = 1003L
        private const val MT_MSG_SIGN_NEW_CALL_COUNT = 1006L
        private const val MT_MSG_RED_CHANGE = 1023L
        private const val reconnectInterval = 10L
        private val SOCKET_CONNECTOR = SocketConnector()
    }

}
