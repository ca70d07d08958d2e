/*
 * Stand-in for Agora RTC's io.agora.rtc2.Constants: only the constants the project names
 * (ChatLivingRoomManager: the client role and channel profile of joinChannel, and the two audio
 * profiles whose ordinal goes to setAudioProfile).
 */
package io.agora.rtc2;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    /**
     * MUSIC_HIGH_QUALITY_STEREO's ordinal is 1 here but 5 in Agora's enum.
     */
    public enum AudioProfile {
        DEFAULT,
        MUSIC_HIGH_QUALITY_STEREO
    }
}
