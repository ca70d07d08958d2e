/*
 * Stand-in for Agora RTM's io.agora.rtm.LinkStateEvent: RtmClient reports CONNECTED after login and
 * DISCONNECTED after logout; ChatLivingRoomRTMManager logs it (toString).
 */
package io.agora.rtm;

public class LinkStateEvent {
    /**
     * A plain string here, where RTM's event reports its states as RtmConstants values.
     */
    private final String state;

    LinkStateEvent(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "LinkStateEvent{state=" + state + "}";
    }
}
