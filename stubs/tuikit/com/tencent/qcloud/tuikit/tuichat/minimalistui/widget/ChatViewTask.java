// Stand-in for Tencent TUIChat (not served): a task of the minimalist chat view. The static members
// are the handlers that the project's dispatcher classes call; the views they served are not built
// here, so they do nothing.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget;

public class ChatViewTask {
    public static void runTaskCase0(ChatViewTask task) {
    }

    public static void runTaskCase1(ChatViewTask task) {
    }

    public static void runTaskCase2(ChatViewTask task) {
    }

    public static void runTaskCase3(ChatViewTask task) {
    }

    public static void runTaskDefault(ChatViewTask task) {
    }
}
