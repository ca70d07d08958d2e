/*
 * Stand-in for Agora RTM's io.agora.rtm.RtmEventListener: ChatLivingRoomRTMManager implements all
 * three and sets it through RtmConfig.Builder.eventListener. RtmClient calls it on the main thread.
 */
package io.agora.rtm;

public interface RtmEventListener {
    void onLinkStateEvent(LinkStateEvent event);

    void onMessageEvent(MessageEvent event);

    void onPresenceEvent(PresenceEvent event);
}
