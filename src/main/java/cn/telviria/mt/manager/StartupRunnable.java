/*
 * Runs one of three startup jobs chosen by index: 0 fetches the TIM token, 1 moves the profile
 * write onto a background thread, and any other value performs that write on the current thread.
 * Index 1 works by scheduling a new instance with index 2 on a fresh executor, so the write never
 * runs on the thread that ran index 1.
 */
package cn.telviria.mt.manager;

import androidx.profileinstaller.ProfileInstaller;

import profileinstall.ProfileWriteExecutor;

public final class StartupRunnable implements Runnable {
    public final int index;
    public final android.content.Context context;

    public StartupRunnable(android.content.Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public void run() {
        switch (index) {
            case 0: InitManager.fetchTimTokenStatic(context); break;
            case 1: {
                // runs the profile write on a single background thread
                java.util.concurrent.ThreadPoolExecutor executor =
                        new java.util.concurrent.ThreadPoolExecutor(0, 1, 0L,
                                java.util.concurrent.TimeUnit.MILLISECONDS,
                                new java.util.concurrent.LinkedBlockingQueue());
                // With a core size of 0 and an unbounded queue, the executor still starts one
                // thread for this task, and that thread exits as soon as it is idle because
                // keep-alive is 0.
                executor.execute(new StartupRunnable(context, 2));
                break;
            }
            default: {
                ProfileWriteExecutor writeExecutor = new ProfileWriteExecutor(0);
                // ProfileInstaller keeps its own empty diagnostics callback private: no diagnostics.
                ProfileInstaller.DiagnosticsCallback dc = new ProfileInstaller.DiagnosticsCallback() {
                    @Override
                    public void onDiagnosticReceived(int code, Object data) {
                    }

                    @Override
                    public void onResultReceived(int code, Object data) {
                    }
                };
                ProfileInstaller.writeProfile(context, writeExecutor, dc);
                break;
            }
        }
    }
}
