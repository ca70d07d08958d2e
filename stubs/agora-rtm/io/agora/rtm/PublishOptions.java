/*
 * Stand-in for Agora RTM's io.agora.rtm.PublishOptions: ChatLivingRoomRTMManager.sendMessage sets
 * the custom type and passes it to RtmClient.publish, which hands it on with the message.
 */
package io.agora.rtm;

public class PublishOptions {
    String customType = "";

    public void setCustomType(String customType) {
        this.customType = customType;
    }
}
