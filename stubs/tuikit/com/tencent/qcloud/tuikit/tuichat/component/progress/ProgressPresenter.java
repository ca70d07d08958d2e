// Stand-in for Tencent TUIChat (not served): hands upload progress to its listeners.
package com.tencent.qcloud.tuikit.tuichat.component.progress;

public class ProgressPresenter {
    public interface ProgressListener {
        void onProgress(int progress);
    }

    public static void notifyProgress(ProgressListener listener, int progress) {
        listener.onProgress(progress);
    }

    public static void notifyProgress(ProgressListener listener, Integer progress) {
        listener.onProgress(progress);
    }
}
