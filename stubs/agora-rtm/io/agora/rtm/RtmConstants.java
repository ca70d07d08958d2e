/*
 * Stand-in for Agora RTM's io.agora.rtm.RtmConstants: ChatLivingRoomVm.convertData reads a
 * message's data as text only when its type is STRING, the type of every message that
 * RtmClient.publish(channel, String, ...) sends.
 */
package io.agora.rtm;

public class RtmConstants {
    public enum RtmMessageType {
        /**
         * Only STRING here; RTM's enum also has BINARY for byte-array messages.
         */
        STRING
    }
}
