/*
 * Click listener that hands the clicked view, together with the ChatLivingCallTopDialog given at
 * construction, to one of two static dialog handlers. Kind is fixed when the listener is built, so
 * each instance always calls the same handler.
 */
package cn.telviria.mt.base.ui.dialog;

import android.view.View;

/* kind 0 → onJoinClick, any other kind → onDenyClick. */
public final class ChatLivingCallClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatLivingCallTopDialog dialog;

    public ChatLivingCallClickListener(ChatLivingCallTopDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: ChatLivingCallTopDialog.onJoinClick(dialog, view); break;
            default: ChatLivingCallTopDialog.onDenyClick(dialog, view); break;
        }
    }
}
