/*
 * Collects RxJava subscriptions so an owner can cancel them together, first notifying
 * clearCallback and then remembering that a clear happened.
 */
package cn.telviria.mt.base.migrate;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.util.OpenHashSet;

public class RxManage {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean hasClear = false;
    public Consumer<Boolean> clearCallback;

    public boolean add(Disposable d) {
        return compositeDisposable.add(d);
    }

    public void clear() {
        clear(true);
    }

    public boolean isCleared(){
        return hasClear;
    }

    public void remove(Disposable d) {
        compositeDisposable.remove(d);
    }

    /**
     * The callback runs before disposal and its exceptions are only printed. Passing true, as
     * clear() does, disposes the container for good, so later add calls dispose their argument and
     * return false; false only disposes current items and keeps accepting new ones.
     */
    public void clear(boolean needDispatch) {
        if (clearCallback != null) {
            try {
                clearCallback.accept(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        hasClear = true;
        if (needDispatch) {
            compositeDisposable.dispose();
        } else {
            compositeDisposable.clear();
        }
    }
}
