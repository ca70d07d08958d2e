/*
 * Stand-in for Agora RTC's io.agora.rtc2.ChannelMediaOptions. Written from the project's caller:
 * ChatLivingRoomManager.initializeAndJoinChannel sets these fields before joinChannel.
 */
package io.agora.rtc2;

public class ChannelMediaOptions {
    /**
     * Agora's fields are boxed and null until set; these primitives default to 0 and false.
     */
    public int clientRoleType;
    public boolean autoSubscribeAudio;
    public boolean publishMicrophoneTrack;
    public int channelProfile;
}
