/*
 * Stand-in for Agora RTC's io.agora.rtc2.RtcEngine. The served SDK is native code that a JVM cannot
 * load, and a voice channel needs a device's microphone and Agora's servers, so this is a plain
 * stand-in. Written from the project's caller, manager/ChatLivingRoomManager.kt:
 * - create(config) / destroy(); joinChannel(token, channel, uid, options) and leaveChannel();
 * - the audio settings it makes (mute, recording and in-ear volume, in-ear monitoring,
 *   speakerphone, audio profile and scenario, effect and beautifier presets, parameters) are kept
 *   and answered with 0, the engine's "done";
 * - the handler's callbacks, posted on the main thread: onJoinChannelSuccess after a join;
 *   onUserJoined / onUserOffline between engines of this process in the same app id and channel;
 *   onAudioRouteChanged (1 earpiece, 3 speakerphone) when the speakerphone is switched in a
 *   channel; and, once enableAudioVolumeIndication has set an interval, onAudioVolumeIndication at
 *   that interval while in a channel, reporting what a device with no sound capture hears: no
 *   speaker and a total volume of 0.
 */
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {
    private static final int ROUTE_EARPIECE = 1;
    private static final int ROUTE_SPEAKERPHONE = 3;

    /** Engines in each channel, keyed by app id and channel name. */
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static RtcEngine current;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private String channelKey;
    private int uid;
    private int volumeIntervalMs;

    private boolean localAudioMuted;
    private int recordingVolume = 100;
    private boolean inEarMonitoring;
    private int inEarMonitoringVolume = 100;
    private boolean speakerphone = true;
    private int audioProfile;
    private int audioScenario;
    private int audioEffectPreset;
    private int voiceBeautifierPreset;

    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            if (channelKey == null || volumeIntervalMs <= 0) {
                return;
            }
            post(h -> h.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[0], 0));
            main.postDelayed(this, volumeIntervalMs);
        }
    };

    private interface Event {
        void fire(IRtcEngineEventHandler handler);
    }

    private RtcEngine(RtcEngineConfig config) {
        appId = config.mAppId;
        handler = config.mEventHandler;
    }

    /**
     * Never throws here, unlike Agora's create, which declares Exception and throws when the
     * engine cannot be initialized.
     */
    public static synchronized RtcEngine create(RtcEngineConfig config) {
        current = new RtcEngine(config);
        return current;
    }

    /** Leaves the channel of the engine last created and releases it. */
    public static synchronized void destroy() {
        if (current != null) {
            current.leaveChannel();
            current = null;
        }
    }

    private void post(Event event) {
        if (handler != null) {
            main.post(() -> event.fire(handler));
        }
    }

    /** Returns 0, or -1 while this engine is already in a channel. */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        // The token and options are never read, so every first join succeeds, where Agora's
        // servers check the token when the app id requires one.
        if (channelKey != null) {
            return -1;
        }
        // A uid of 0 stays 0 here, while Agora assigns a uid of its own and reports it in
        // onJoinChannelSuccess.
        this.uid = uid;
        channelKey = appId + "/" + channelId;
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            List<RtcEngine> members = CHANNELS.get(channelKey);
            if (members == null) {
                members = new ArrayList<>();
                CHANNELS.put(channelKey, members);
            }
            others = new ArrayList<>(members);
            members.add(this);
        }
        // The elapsed time is always 0 here; Agora reports the milliseconds from the join call to
        // this callback.
        post(h -> h.onJoinChannelSuccess(channelId, uid, 0));
        for (RtcEngine other : others) {
            post(h -> h.onUserJoined(other.uid, 0));
            other.post(h -> h.onUserJoined(uid, 0));
        }
        if (volumeIntervalMs > 0) {
            main.postDelayed(volumeTick, volumeIntervalMs);
        }
        return 0;
    }

    public int leaveChannel() {
        if (channelKey == null) {
            return 0;
        }
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            List<RtcEngine> members = CHANNELS.get(channelKey);
            members.remove(this);
            if (members.isEmpty()) {
                CHANNELS.remove(channelKey);
            }
            others = new ArrayList<>(members);
        }
        for (RtcEngine other : others) {
            other.post(h -> h.onUserOffline(uid, 0));
        }
        channelKey = null;
        main.removeCallbacks(volumeTick);
        return 0;
    }

    /** interval in ms; 0 or less turns the reports off. */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        // smooth and reportVad are ignored here; in Agora they set how volumes are smoothed and
        // whether local voice activity is reported.
        volumeIntervalMs = interval;
        main.removeCallbacks(volumeTick);
        if (channelKey != null && interval > 0) {
            main.postDelayed(volumeTick, interval);
        }
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        if (channelKey != null) {
            post(h -> h.onAudioRouteChanged(enabled ? ROUTE_SPEAKERPHONE : ROUTE_EARPIECE));
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return 0;
    }

    public int enableInEarMonitoring(boolean enabled, int includeAudioFilters) {
        inEarMonitoring = enabled;
        return 0;
    }

    public int setInEarMonitoringVolume(int volume) {
        inEarMonitoringVolume = volume;
        return 0;
    }

    public int setAudioProfile(int profile) {
        audioProfile = profile;
        return 0;
    }

    public int setAudioScenario(int scenario) {
        audioScenario = scenario;
        return 0;
    }

    public int setAudioEffectPreset(int preset) {
        audioEffectPreset = preset;
        return 0;
    }

    public int setVoiceBeautifierPreset(int preset) {
        voiceBeautifierPreset = preset;
        return 0;
    }

    /** Takes the engine's JSON parameters (such as the bluetooth switch) and applies none. */
    public int setParameters(String parameters) {
        return 0;
    }
}
