// Stand-in for Tencent TUIChat (not served): changes sent messages one task at a time. A task
// rewrites its bean's message in packageMessage; the change is then committed through the IM
// stand-in's modifyMessage and the task's callback hears the new bean.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayDeque;

public class ChatModifyMessageHelper {
    private static final String MODULE = "TUIChat";
    private static final ArrayDeque<ModifyMessageTask> tasks = new ArrayDeque<>();
    private static boolean running;

    public static void enqueueTask(ModifyMessageTask task) {
        synchronized (tasks) {
            tasks.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        runNext();
    }

    private static void runNext() {
        ModifyMessageTask task;
        synchronized (tasks) {
            task = tasks.poll();
            if (task == null) {
                running = false;
                return;
            }
        }
        TUIMessageBean bean = task.messageBean == null ? null : task.packageMessage(task.messageBean);
        if (bean == null || bean.getV2TIMMessage() == null) {
            if (task.callback != null) {
                task.callback.onError(MODULE, -1, "no message to modify");
            }
            runNext();
            return;
        }
        V2TIMManager.getMessageManager().modifyMessage(bean.getV2TIMMessage(), new V2TIMCompleteCallback<V2TIMMessage>() {
            @Override
            public void onComplete(int code, String desc, V2TIMMessage message) {
                if (task.callback != null) {
                    if (code == 0) {
                        TUIMessageBean modified = ChatMessageParser.parsePresentMessage(message);
                        task.callback.onSuccess(modified == null ? bean : modified);
                    } else {
                        task.callback.onError(MODULE, code, desc);
                    }
                }
                runNext();
            }
        });
    }

    public abstract static class ModifyMessageTask {
        final TUIMessageBean messageBean;
        final IUIKitCallback<TUIMessageBean> callback;

        public ModifyMessageTask(TUIMessageBean messageBean, IUIKitCallback<TUIMessageBean> callback) {
            this.messageBean = messageBean;
            this.callback = callback;
        }

        /** Rewrites the message of messageBean and returns the bean to commit. */
        public abstract TUIMessageBean packageMessage(TUIMessageBean messageBean);
    }
}
