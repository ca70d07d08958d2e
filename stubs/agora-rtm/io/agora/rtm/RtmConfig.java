/*
 * Stand-in for Agora RTM's io.agora.rtm.RtmConfig: ChatLivingRoomRTMManager.initAndJoin builds it
 * with Builder(appId, userId).eventListener(..).logConfig(..).build() for RtmClient.create.
 */
package io.agora.rtm;

public class RtmConfig {
    final String appId;
    final String userId;
    final RtmEventListener eventListener;

    private RtmConfig(Builder builder) {
        appId = builder.appId;
        userId = builder.userId;
        eventListener = builder.eventListener;
    }

    public static class Builder {
        private final String appId;
        private final String userId;
        private RtmEventListener eventListener;

        public Builder(String appId, String userId) {
            this.appId = appId;
            this.userId = userId;
        }

        public Builder eventListener(RtmEventListener listener) {
            eventListener = listener;
            return this;
        }

        /**
         * The log config is dropped; RTM uses it to set where and how much it logs.
         */
        public Builder logConfig(RtmLogConfig config) {
            return this;
        }

        public RtmConfig build() {
            return new RtmConfig(this);
        }
    }
}
