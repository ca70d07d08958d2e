/*
 * Acts as the click listener for the nine actions of SignalBottomSheet, from album permission
 * through send. It keeps the sheet and an integer kind, then calls the sheet's static handler for
 * that kind with the clicked view.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class SignalBottomSheetClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int kind;
    public final SignalBottomSheet sheet;

    public SignalBottomSheetClickListener(SignalBottomSheet signalBottomSheet, int i) {
        this.kind = i;
        this.sheet = signalBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 7 each map to one handler in the order listed. Any value outside that range,
        // such as 8, reaches the send handler through the default branch, so a new action needs
        // its own case before the default.
        switch (this.kind) {
            case 0:
                SignalBottomSheet.onAlbumPermissionClick(this.sheet, view);
                return;
            case 1:
                SignalBottomSheet.onClearMediaClick(this.sheet, view);
                return;
            case 2:
                SignalBottomSheet.onRecordClick(this.sheet, view);
                return;
            case 3:
                SignalBottomSheet.onVoiceClick(this.sheet, view);
                return;
            case 4:
                SignalBottomSheet.onPreviewClick(this.sheet, view);
                return;
            case 5:
                SignalBottomSheet.onPhotoClick(this.sheet, view);
                return;
            case 6:
                SignalBottomSheet.onRecommendClick(this.sheet, view);
                return;
            case 7:
                SignalBottomSheet.onRefreshClick(this.sheet, view);
                return;
            default:
                SignalBottomSheet.onSendClick(this.sheet, view);
                return;
        }
    }
}
