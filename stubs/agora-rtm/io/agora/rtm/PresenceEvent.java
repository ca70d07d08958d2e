/*
 * Stand-in for Agora RTM's io.agora.rtm.PresenceEvent: RtmClient reports to a channel's subscribers
 * each other user who subscribes (REMOTE_JOIN) or leaves (REMOTE_LEAVE); ChatLivingRoomRTMManager
 * logs it (toString).
 */
package io.agora.rtm;

public class PresenceEvent {
    private final String channelName;
    /**
     * A plain string here, where RTM gives the presence type as an enum value.
     */
    private final String type;
    private final String publisher;

    PresenceEvent(String channelName, String type, String publisher) {
        this.channelName = channelName;
        this.type = type;
        this.publisher = publisher;
    }

    @Override
    public String toString() {
        return "PresenceEvent{channel=" + channelName + ", type=" + type + ", publisher=" + publisher + "}";
    }
}
