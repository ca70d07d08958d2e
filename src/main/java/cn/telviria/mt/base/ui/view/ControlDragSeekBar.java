/*
 * SeekBar whose touch handling can be switched off at runtime with setTouch, while drawing stays
 * unchanged.
 */
package cn.telviria.mt.base.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class ControlDragSeekBar extends SeekBar {
    /**
     * Starts true, so the bar behaves like a plain SeekBar until setTouch(false) is called.
     */
    private boolean touch = true;

    public ControlDragSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlDragSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 绘制当前视图
     */
    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touch) {
            return super.onTouchEvent(event);
        }
        // Returning false leaves the event unconsumed, so the bar does not move and parent views
        // can still handle the touch.
        return false;
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

}
