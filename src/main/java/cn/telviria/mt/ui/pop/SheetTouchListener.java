/*
 * Touch listener that holds only a type and no target: type 0 calls the attitude chat sheet's
 * static parent-touch handler, and any other type the signal sheet's handler.
 */
package cn.telviria.mt.ui.pop;

import android.view.MotionEvent;
import android.view.View;

public final class SheetTouchListener implements View.OnTouchListener {
    public final int type;

    public SheetTouchListener(int i) {
        this.type = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return AttitudeChatBottomSheet.onParentTouch(view, motionEvent);
            default:
                // The handler's boolean goes back to Android unchanged.
                return SignalBottomSheet.onTouchDisallowIntercept(view, motionEvent);
        }
    }
}
