/*
 * Routes clicks in SearchRoomDialog to its search, cover or title handler, according to the kind
 * set at construction.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class SearchRoomClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int kind;
    public final SearchRoomDialog dialog;

    public SearchRoomClickListener(SearchRoomDialog searchRoomDialog, int i) {
        this.kind = i;
        this.dialog = searchRoomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 map to search and cover. The default branch handles the title and any
        // other value.
        switch (this.kind) {
            case 0:
                SearchRoomDialog.onSearchClick(this.dialog, view);
                return;
            case 1:
                SearchRoomDialog.onCoverClick(this.dialog, view);
                return;
            default:
                SearchRoomDialog.onTitleClick(this.dialog, view);
                return;
        }
    }
}
