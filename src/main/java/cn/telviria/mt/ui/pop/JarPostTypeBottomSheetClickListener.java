/*
 * Click listener for the post-type sheet's buttons: type 0 saves and any other type closes, each
 * static handler receiving the sheet and the clicked view.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

public final class JarPostTypeBottomSheetClickListener implements View.OnClickListener {
    public final int type;
    public final JarPostTypeBottomSheet sheet;

    public JarPostTypeBottomSheetClickListener(JarPostTypeBottomSheet jarPostTypeBottomSheet, int i) {
        this.type = i;
        this.sheet = jarPostTypeBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                JarPostTypeBottomSheet.onSaveClick(this.sheet, view);
                return;
            // Every non-zero type closes, so an unknown type never triggers a save.
            default:
                JarPostTypeBottomSheet.onCloseClick(this.sheet, view);
                return;
        }
    }
}
