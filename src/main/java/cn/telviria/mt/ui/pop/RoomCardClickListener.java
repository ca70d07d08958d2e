/*
 * Dispatches clicks in RoomCardDialog to its close or share handler, chosen by the kind fixed at
 * construction, passing the held dialog to the static handler.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class RoomCardClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int kind;
    public final RoomCardDialog dialog;

    public RoomCardClickListener(RoomCardDialog roomCardDialog, int i) {
        this.kind = i;
        this.dialog = roomCardDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Here 0 means close and every other kind means share, the reverse of the order in
        // MyRoomCardClickListener.
        switch (this.kind) {
            case 0:
                RoomCardDialog.onCloseClick(this.dialog, view);
                return;
            default:
                RoomCardDialog.onShareClick(this.dialog, view);
                return;
        }
    }
}
