/*
 * Supplies an RxJava transformer that moves the upstream's work onto the io scheduler and its
 * results onto the Android main thread. The main-thread scheduler is built from a Handler on the
 * main Looper.
 */
package cn.telviria.mt.base.net.migrate;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Schedulers.from treats the Handler's post as an Executor, so every task becomes a separate
     * message on the main Looper.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    private RxSchedulers() {
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
    }
}
