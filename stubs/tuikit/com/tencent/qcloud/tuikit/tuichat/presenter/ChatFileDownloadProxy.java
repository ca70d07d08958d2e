// Stand-in for Tencent TUIChat (not served): downloads of chat files; the IM stand-in carries none.
// The static members are the handlers that the project's dispatcher classes call; the views they
// served are not built here, so they do nothing.
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class ChatFileDownloadProxy {
    public static void b(int progress, Object target) {
    }

    public static void c(int current, int total, String path) {
    }
}
