/*
 * Receives the media scanner's completion callback for a saved file and forwards it to
 * MyRoomCardDialog or RoomCardDialog. The scanner's reported path and content Uri are passed on
 * together with the stored index and file.
 */
package cn.telviria.mt.ui.pop;

import android.media.MediaScannerConnection;
import android.net.Uri;

import cn.telviria.mt.base.page.BaseDialogFragment;

import java.io.File;

public final class RoomCardMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    // Selects which dialog receives the scan result.
    public final int kind;
    public final int index;
    public final BaseDialogFragment fragment;
    public final File file;

    /**
     * The first int is the index passed on to the handler and the last int is the kind. Swapping
     * them at a call site would route the result to the wrong dialog.
     */
    public RoomCardMediaScanListener(int i, BaseDialogFragment baseDialogFragment, File file, int i2) {
        this.kind = i2;
        this.index = i;
        this.fragment = baseDialogFragment;
        this.file = file;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        // The held fragment is cast to the dialog type that the kind names. Kind 0 must therefore
        // be built with a MyRoomCardDialog, and any other kind with a RoomCardDialog.
        switch (this.kind) {
            case 0:
                MyRoomCardDialog.onMediaScanCompleted(this.index, (MyRoomCardDialog) this.fragment, this.file, str, uri);
                return;
            default:
                RoomCardDialog.onScanCompleted(this.index, (RoomCardDialog) this.fragment, this.file, str, uri);
                return;
        }
    }
}
