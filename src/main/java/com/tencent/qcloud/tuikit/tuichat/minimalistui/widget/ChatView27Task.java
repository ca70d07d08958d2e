package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget;

/**
 * One Runnable type serves several tasks. The taskIndex fixed at construction picks which
 * ChatView$27 step runs when the task is posted.
 */
public final class ChatView27Task implements Runnable {
    public final int taskIndex;
    public final ChatView$27 chatView27;

    public ChatView27Task(ChatView$27 chatView27, int taskIndex) {
        this.taskIndex = taskIndex;
        this.chatView27 = chatView27;
    }

    @Override
    public final void run() {
        switch (taskIndex) {
            case 0:
                ChatView$27.runTaskCase0(chatView27);
                break;
            case 1:
                ChatView$27.runTaskCase1(chatView27);
                break;
            case 2:
                ChatView$27.runTaskCase2(chatView27);
                break;
            case 3:
                ChatView$27.runTaskCase3(chatView27);
                break;
            // Any index other than 0 to 3, negatives included, runs runTaskDefault.
            default:
                ChatView$27.runTaskDefault(chatView27);
                break;
        }
    }
}
