// Stand-in for libpag's PAGView (libpag's native renderer cannot load on a JVM): written from the project's calls.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/** Plays a composition as a placeholder and tells its listeners when it starts and ends. */
public class PAGView extends PAGPlaceholder {
    private final ArrayList<PAGViewListener> listeners = new ArrayList<>();

    public PAGView(Context context) {
        this(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    @Override
    void dispatch(int event) {
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            if (event == START) {
                listener.onAnimationStart(this);
            } else {
                listener.onAnimationEnd(this);
            }
        }
    }

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }
}
