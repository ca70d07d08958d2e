// Stand-in for BlurView (the library is not served here): written from the project's calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frosted panel: once set up with setupWith(...) and turned on with b(), it draws the window
 * background given to setFrameClearDrawable(...) with a light veil over it, under its children. No
 * real blur is computed.
 */
public class BlurView extends FrameLayout {
    static final int VEIL = 0x66FFFFFF;
    private Drawable frameClearDrawable;
    private boolean active;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Sets up the blur of rootView's content. */
    public BlurView setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        // Keeps neither rootView nor algorithm; the library captures rootView's content and blurs
        // it through the algorithm behind this view.
        return this;
    }

    /** The drawable drawn first, where the root has no background of its own. */
    public BlurView setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        invalidate();
        return this;
    }

    /** Turns the frosted drawing on. */
    public BlurView b() {
        active = true;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (active) {
            if (frameClearDrawable != null) {
                frameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
                frameClearDrawable.draw(canvas);
            }
            canvas.drawColor(VEIL);
        }
        super.onDraw(canvas);
    }
}
