/*
 * Stand-in for dhh RxWebSocket's com.dhh.websocket.Config (not served): the process-wide settings
 * that SocketConnector.configSocket builds with Builder().setClient(..).setShowLog(..)
 * .setReconnectInterval(..).build() and hands to RxWebSocket.setConfig.
 */
package com.dhh.websocket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Config {
    final OkHttpClient client;
    final boolean showLog;
    final String logTag;
    final long reconnectInterval;
    final TimeUnit reconnectUnit;

    private Config(Builder builder) {
        client = builder.client != null ? builder.client : new OkHttpClient();
        showLog = builder.showLog;
        logTag = builder.logTag;
        reconnectInterval = builder.reconnectInterval;
        reconnectUnit = builder.reconnectUnit;
    }

    public static class Builder {
        private OkHttpClient client;
        private boolean showLog;
        private String logTag = "RxWebSocket";
        private long reconnectInterval = 1;
        private TimeUnit reconnectUnit = TimeUnit.SECONDS;

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setShowLog(boolean showLog, String logTag) {
            this.showLog = showLog;
            this.logTag = logTag;
            return this;
        }

        public Builder setReconnectInterval(long interval, TimeUnit unit) {
            reconnectInterval = interval;
            reconnectUnit = unit;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
