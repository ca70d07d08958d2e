/*
 * Filters LiveData delivery through one wrapper per registration. Each wrapper remembers the
 * version at which it joined, and setValue bumps the shared version before LiveData dispatches.
 * The map lets removeObserver turn the caller's observer back into its wrapper.
 */
package cn.telviria.mt.base.mvvm.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A LiveData for one-off events: each value reaches every observer at most once, and an observer
 * that starts observing gets only the values set after that, never the one held before.
 */
public class LiveEvent<T> extends LiveData<T> {

    private int version;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
            return;
        }
        // LiveData removes the wrappers themselves when their owners are destroyed.
        for (Iterator<Observer<T>> it = wrappers.values().iterator(); it.hasNext(); ) {
            if (it.next() == observer) {
                it.remove();
            }
        }
        super.removeObserver(observer);
    }

    @MainThread
    @Override
    protected void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        Observer<T> wrapper = new Observer<T>() {
            // Joining at the current version makes the value that LiveData replays to a new
            // observer fail the check below, since no setValue has run since joining.
            private int seen = version;

            @Override
            public void onChanged(T value) {
                // Example: after two sets, version is 2. A wrapper made then has seen 2, so it
                // skips the replay. It delivers the third value once and sets seen to 3, so a
                // lifecycle redelivery of that value is dropped.
                if (seen < version) {
                    seen = version;
                    observer.onChanged(value);
                }
            }
        };
        // Observing the same observer again replaces its map entry, so removeObserver finds only
        // the newest wrapper.
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
