/*
 * Runs one voice-chat live room on an RtcEngine that is shared by the whole process, and keeps the
 * room's audio settings as fields on this singleton. initializeAndJoinChannel creates the engine
 * and then joins as a broadcaster. On the way, initFromConfig pushes the volumes and voice mode
 * saved in ChatLivingRoomConfigManager into the engine. Setters called with write true save their
 * value back to that config manager. Setters called before the engine exists only update fields,
 * because each engine call goes through a null-safe reference. Engine callbacks go to one
 * replaceable uiListener, and close or onDestroy leaves the channel and destroys the engine.
 */
package cn.telviria.mt.manager

import android.content.Context

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.util.JsObj
import cn.telviria.mt.base_view.ex.application
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.logE
import cn.telviria.mt.bean.AvatarEmoji
import cn.telviria.mt.bean.ChatLivingRoomConfig
import cn.telviria.mt.bean.ChatLivingRoomInfo
import cn.telviria.mt.bean.RtcUser
import cn.telviria.mt.bean.VoiceMode
import cn.telviria.mt.inter_face.MTRtcEventListener
import cn.telviria.mt.repo.RemoteData

import com.blankj.utilcode.util.ActivityUtils

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig

object ChatLivingRoomManager {

    var roomInfo: ChatLivingRoomInfo? = null

    var mRtcEngine: RtcEngine? = null

    var earMonitorVolume = 0

    var audioRecordVolume = 0

    var localAudioStreamMuted = false

    var emojiList: ItemsResponse<AvatarEmoji>? = null

    private lateinit var appId: String

    private lateinit var token: String

    private lateinit var channelName: String

    var voiceMode = VoiceMode()

    var uiListener: MTRtcEventListener? = null

    var switchAudioMode = false

    /**
     * Holds the last audio route reported by onAudioRouteChanged and stays -1 until the first
     * callback arrives.
     */
    var playStatus = -1

    var isAudioMixPlaying = false

    /**
     * Setting this only notifies the server. The engine's audio profile changes through applyHq
     * alone.
     */
    var hq = false
        set(value) {
            field = value
            // Sends the high-quality flag for the current room to the server; results are ignored
            application.fetch(
                {
                    // For example, true for room 42 sends 1 with id 42, and false sends 0.
                    val config = ChatLivingRoomConfig(if (value) 1 else 0, roomInfo!!.id)
                    RemoteData.chatLivingRoomApi().configRoom(config)
                },
                IndexedFunction1(0)::invoke,
                IndexedFunction1(1)::invoke
            )
        }

    @JvmStatic
    fun onRequestSuccess(it: Unit): Any {
        return Unit
    }

    @JvmStatic
    fun onRequestError(it: Throwable): Any {
        return Unit
    }

    @JvmStatic
    fun close() {
        onDestroy()
        ChatLivingRoomRTMManager.close()
    }

    /**
     * Needs mRtcEngine to be non-null, so it runs right after RtcEngine.create. Every setter gets
     * write=false so that restoring a value does not save it again.
     */
    private fun initFromConfig() {
        if (ChatLivingRoomConfigManager.livingForceBt == 0) {
            mRtcEngine!!.setParameters("{\"che.audio.force_bluetooth_a2dp\":false}")
        } else {
            mRtcEngine!!.setParameters("{\"che.audio.force_bluetooth_a2dp\":true}")
        }

        // Asks the engine for volume reports every 400 ms, which arrive in onAudioVolumeIndication
        // and are passed on to uiListener.
        mRtcEngine!!.enableAudioVolumeIndication(400, 3, false)

        setRecordVolume(ChatLivingRoomConfigManager.livingMainVolume, false)

        setEarVolume(ChatLivingRoomConfigManager.livingEarMonitorVolume, false)

        // Restore the saved voice mode; an empty or unparsable value is skipped
        val json = ChatLivingRoomConfigManager.livingVoiceModeJson
        val savedMode: VoiceMode? = if (json.isEmpty()) {
            null
        } else {
            try {
                JsObj.moshi.adapter(VoiceMode::class.java).fromJson(json)
            } catch (e: Exception) {
                null
            }
        }
        savedMode?.let {
            setVoiceMode(it, false)
        }
    }

    fun applyHq(bool: Boolean) {
        if (bool) {
            mRtcEngine?.setAudioProfile(
                Constants.AudioProfile.MUSIC_HIGH_QUALITY_STEREO.ordinal,
            )
            mRtcEngine?.setAudioScenario(3)
        } else {
            mRtcEngine?.setAudioProfile(
                Constants.AudioProfile.DEFAULT.ordinal,
            )
            mRtcEngine?.setAudioScenario(0)
        }
    }

    fun exitVoiceChannel(isChangeRoom: Boolean) {
        mRtcEngine?.leaveChannel()
    }

    /**
     * Returns the first room user whose id differs from the local account id. It is null if
     * roomInfo or users is null, or if nobody else is in the room.
     */
    val targetUserInfo: RtcUser?
        get() = roomInfo?.users?.firstOrNull { it.id != AccountManager.id.toInt() }

    /**
     * Keeps appId, token and channel name so rejoinChannel can join again with the same values.
     * The local uid is the account id as an Int, the same id targetUserInfo skips.
     */
    fun initializeAndJoinChannel(context: Context, appId: String, token: String, channelName: String) {
        this.appId = appId
        this.token = token
        this.channelName = channelName
        // If creation throws, the error is only logged and mRtcEngine keeps its previous value.
        // The join below is then skipped only if that value is null.
        try {
            val config = RtcEngineConfig()
            config.mContext = context
            config.mAppId = appId
            config.mEventHandler = mRtcEventHandler
            mRtcEngine = RtcEngine.create(config)
            initFromConfig()
        } catch (e: Exception) {
            e.printStackTrace()
            logE("Check the error.")
        }

        val options = ChannelMediaOptions().apply {
            clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
            autoSubscribeAudio = true
            publishMicrophoneTrack = true
            channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        }
        mRtcEngine?.joinChannel(token, channelName, AccountManager.id.toInt(), options)
    }

    /**
     * Only detaches the UI, so the engine and the channel stay live.
     */
    fun mini() {
        unregisterUIListener()
    }

    fun muteLocalAudioStream(enable: Boolean) {
        localAudioStreamMuted = enable
        mRtcEngine?.muteLocalAudioStream(enable)
    }

    fun onDestroy() {
        if (mRtcEngine != null) {
            mRtcEngine?.leaveChannel()
            mRtcEngine = null
            // mRtcEngine is cleared before the static destroy, so callers that run afterwards see
            // null instead of a destroyed engine.
            RtcEngine.destroy()
        }
        // A new engine starts unmuted, so the flag is reset to match it.
        localAudioStreamMuted = false
    }

    fun registerUIListener(listener: MTRtcEventListener) {
        // Only one listener is held, and registering a new one replaces the previous one.
        uiListener = listener
    }

    /**
     * Relies on appId, token and channelName having been set by an earlier
     * initializeAndJoinChannel. Otherwise reading those lateinit fields throws. The top activity
     * serves as the engine context.
     */
    fun rejoinChannel() {
        switchAudioMode = false
        exitVoiceChannel(true)
        initializeAndJoinChannel(ActivityUtils.getTopActivity(), appId, token, channelName)
    }

    fun setEarVolume(volume: Int, write: Boolean = true) {
        earMonitorVolume = volume
        if (write) {
            ChatLivingRoomConfigManager.livingEarMonitorVolume = earMonitorVolume
        }
        // For example, 50 turns monitoring on at volume 50. Both 0 and -3 turn it off and send
        // volume 0, though earMonitorVolume keeps the value passed in.
        if (volume > 0) {
            mRtcEngine?.enableInEarMonitoring(true, 4)
            mRtcEngine?.setInEarMonitoringVolume(volume)
        } else {
            mRtcEngine?.enableInEarMonitoring(false, 1)
            mRtcEngine?.setInEarMonitoringVolume(0)
        }
    }

    fun setEnableSpeakerphone(enable: Boolean) {
        mRtcEngine?.setEnableSpeakerphone(enable)
    }


    fun setRecordVolume(volume: Int, write: Boolean = true) {
        audioRecordVolume = volume
        if (write) {
            ChatLivingRoomConfigManager.livingMainVolume = audioRecordVolume
        }

        // While the stream is muted, the volume is stored and saved but not sent to the engine.
        if (localAudioStreamMuted) {
            return
        }
        mRtcEngine?.adjustRecordingSignalVolume(volume)
    }

    fun unregisterUIListener() {
        uiListener = null
    }

    /**
     * The mode is saved before the engine call, so a mode that fails or has an unknown type is
     * still written when write is true. For example, type 2 saves its JSON, makes no engine call
     * and returns false.
     */
    fun setVoiceMode(mode: VoiceMode, write: Boolean = true): Boolean {
        if (write) {
            val s: String? = try {
                JsObj.moshi.adapter(VoiceMode::class.java).toJson(mode)
            } catch (e: Exception) {
                null
            }
            if (s != null) {
                ChatLivingRoomConfigManager.livingVoiceModeJson = s
            }
        }

        var success = false

        // Type 0 is an audio effect preset, type 1 a voice beautifier preset
        if (mode.type == 0) {
            // An engine return code of 0 means success. A null engine makes the comparison false,
            // so voiceMode is left unchanged.
            success = mRtcEngine?.setAudioEffectPreset(mode.mode) == 0
            if (success) {
                voiceMode = mode
            }
        } else if (mode.type == 1) {
            success = mRtcEngine?.setVoiceBeautifierPreset(mode.mode) == 0
        }

        if (success) {
            voiceMode = mode
        }
        return success
    }

    /**
     * Each callback calls the base implementation first. The route and volume callbacks are
     * forwarded to uiListener, which may be null.
     */
    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onAudioRouteChanged(routing: Int) {
            super.onAudioRouteChanged(routing)
            playStatus = routing
            uiListener?.onAudioRouteChanged(routing)
        }

        override fun onAudioVolumeIndication(
            speakers: Array<AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            uiListener?.onAudioVolumeIndication(speakers, totalVolume)
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            logD("Join channel success")
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            logD("Join channel success")
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            logD("User offline: $uid")
        }
    }
}
