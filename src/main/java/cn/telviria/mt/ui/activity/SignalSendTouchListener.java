/*
 * Stateless touch listener that forwards every event to SignalSendActivity.handleTouch and returns
 * its boolean, which tells Android whether the event was consumed.
 */
package cn.telviria.mt.ui.activity;

import android.view.MotionEvent;
import android.view.View;

public final class SignalSendTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SignalSendActivity.handleTouch(view, motionEvent);
    }
}
