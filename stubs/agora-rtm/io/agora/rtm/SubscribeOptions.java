/*
 * Stand-in for Agora RTM's io.agora.rtm.SubscribeOptions: ChatLivingRoomRTMManager.join passes a
 * default one to RtmClient.subscribe.
 */
package io.agora.rtm;

public class SubscribeOptions {
}
