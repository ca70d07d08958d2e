/*
 * Touch listener that holds a bottom dialog fragment as its base type and casts it per branch:
 * type 0 to AttitudeChatBottomSheet for the edit-field handler, any other type to
 * SignalBottomSheet for the send handler.
 */
package cn.telviria.mt.ui.pop;

import android.view.MotionEvent;
import android.view.View;

import cn.telviria.mt.base.page.BaseVmBottomDialogFragment;

public final class DialogTouchListener implements View.OnTouchListener {
    public final int type;
    public final BaseVmBottomDialogFragment fragment;

    public DialogTouchListener(BaseVmBottomDialogFragment baseVmBottomDialogFragment, int i) {
        this.type = i;
        this.fragment = baseVmBottomDialogFragment;
    }

    /**
     * The handler's boolean goes straight back to Android, where true marks the touch as consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return AttitudeChatBottomSheet.handleEditTouch((AttitudeChatBottomSheet) this.fragment, view, motionEvent);
            default:
                return SignalBottomSheet.onSendTouch((SignalBottomSheet) this.fragment, view, motionEvent);
        }
    }
}
