/*
 * Runs every task synchronously inside execute, on the caller's thread, so execute returns only
 * once the task has finished; mode is stored but not read here.
 */
package profileinstall;

import java.util.concurrent.Executor;

/**
 * The executor StartupRunnable hands to ProfileInstaller: the profile write and its result callbacks
 * run at once on the calling thread (StartupRunnable already runs on its own background thread).
 */
public final class ProfileWriteExecutor implements Executor {
    /** The mode it was built with; 0, the only one used, runs each task inline. */
    public final int mode;

    public ProfileWriteExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
