/*
 * Routes clicks in BroadcasterView to its out or hang-up handler, chosen by the kind fixed at
 * construction.
 */
package cn.telviria.mt.ui.view;

import android.view.View;

public final class BroadcasterClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int kind;
    public final BroadcasterView broadcasterView;

    public BroadcasterClickListener(BroadcasterView broadcasterView, int i) {
        this.kind = i;
        this.broadcasterView = broadcasterView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 triggers the out action; all other kinds hang up.
        switch (this.kind) {
            case 0:
                BroadcasterView.onOutClick(this.broadcasterView, view);
                return;
            default:
                BroadcasterView.onHangUpClick(this.broadcasterView, view);
                return;
        }
    }
}
