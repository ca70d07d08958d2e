// Stand-in for iielse imageviewer's BackgroundView (the library is not served here): written from the project's calls.
package com.github.iielse.imageviewer.widgets;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The viewer's backdrop. */
public class BackgroundView extends FrameLayout {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    public BackgroundView(Context context) {
        this(context, null);
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the backdrop to the colour fraction of the way from one colour to the other. */
    public void updateBackgroundColor(float fraction, int fromColor, int toColor) {
        setBackgroundColor((Integer) EVALUATOR.evaluate(fraction, fromColor, toColor));
    }
}
