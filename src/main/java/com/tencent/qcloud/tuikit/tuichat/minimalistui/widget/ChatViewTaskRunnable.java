/*
 * Wraps one ChatViewTask and a step index in a Runnable so the step can be posted like any other
 * task; each call to run reads the index and hands the task to the matching static method of
 * ChatViewTask.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget;

/**
 * One Runnable type serves several tasks. The taskIndex fixed at construction picks which
 * ChatViewTask step runs when the task is posted.
 */
public final class ChatViewTaskRunnable implements Runnable {
    public final int taskIndex;
    public final ChatViewTask chatViewTask;

    public ChatViewTaskRunnable(ChatViewTask chatViewTask, int taskIndex) {
        this.taskIndex = taskIndex;
        this.chatViewTask = chatViewTask;
    }

    @Override
    public final void run() {
        // Both fields are final, so the same object runs the same step however often it is posted.
        switch (taskIndex) {
            case 0:
                ChatViewTask.runTaskCase0(chatViewTask);
                break;
            case 1:
                ChatViewTask.runTaskCase1(chatViewTask);
                break;
            case 2:
                ChatViewTask.runTaskCase2(chatViewTask);
                break;
            case 3:
                ChatViewTask.runTaskCase3(chatViewTask);
                break;
            // Any index other than 0 to 3, negatives included, runs runTaskDefault.
            default:
                ChatViewTask.runTaskDefault(chatViewTask);
                break;
        }
    }
}
