/*
 * Stand-in for Agora RTM's io.agora.rtm.MessageEvent: one message that another user published to a
 * subscribed channel. Written from its callers: ChatLivingRoomVm.convertData reads
 * event.message.type and event.message.data; ChatLivingRoomRTMManager keeps the events and logs them.
 */
package io.agora.rtm;

public class MessageEvent {
    private final String channelName;
    private final String publisher;
    private final String customType;
    private final Message message;

    public static class Message {
        private final String data;

        Message(String data) {
            this.data = data;
        }

        /**
         * Always STRING here; RTM reports BINARY for a message published as bytes, and its data is
         * then a byte array.
         */
        public RtmConstants.RtmMessageType getType() {
            return RtmConstants.RtmMessageType.STRING;
        }

        public Object getData() {
            return data;
        }
    }

    MessageEvent(String channelName, String publisher, String customType, String data) {
        this.channelName = channelName;
        this.publisher = publisher;
        this.customType = customType;
        this.message = new Message(data);
    }

    public Message getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MessageEvent{channel=" + channelName + ", publisher=" + publisher
                + ", customType=" + customType + ", message=" + message.data + "}";
    }
}
