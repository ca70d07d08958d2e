// Stand-in for libpag's PAGImageView (libpag's native renderer cannot load on a JVM): written from the project's calls.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/** Plays a composition as a placeholder and tells its listeners when it starts and ends. */
public class PAGImageView extends PAGPlaceholder {
    private final ArrayList<PAGImageViewListener> listeners = new ArrayList<>();

    public PAGImageView(Context context) {
        this(context, null);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(PAGImageViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGImageViewListener listener) {
        listeners.remove(listener);
    }

    @Override
    void dispatch(int event) {
        for (PAGImageViewListener listener : new ArrayList<>(listeners)) {
            if (event == START) {
                listener.onAnimationStart(this);
            } else {
                listener.onAnimationEnd(this);
            }
        }
    }

    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }
}
