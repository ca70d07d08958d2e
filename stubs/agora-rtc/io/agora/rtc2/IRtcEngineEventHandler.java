/*
 * Stand-in for Agora RTC's io.agora.rtc2.IRtcEngineEventHandler. Written from the project's
 * callers: ChatLivingRoomManager subclasses it (calling super in each override), and
 * MTRtcEventListener, RtcAudioIndicator and ChatLivingRoomActivity pass AudioVolumeInfo arrays on
 * and read each speaker's uid. The stand-in RtcEngine calls these on the main thread.
 */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    /**
     * Carries only uid here; Agora's also has volume and vad.
     */
    public static class AudioVolumeInfo {
        /** The speaker's uid; 0 is the local user. */
        public int uid;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    /** reason 0: the user left the channel. */
    public void onUserOffline(int uid, int reason) {
    }

    /** routing 1 is the earpiece, 3 the speakerphone. */
    public void onAudioRouteChanged(int routing) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }
}
