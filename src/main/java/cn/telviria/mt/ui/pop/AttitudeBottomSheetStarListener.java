/*
 * Forwards a star bar's new rating to a static handler on the sheet, passing the changed bar, the
 * sheet and the other bar along unchanged; type 0 picks the minus handler and any other value the
 * positive one.
 */
package cn.telviria.mt.ui.pop;

import cn.telviria.mt.base_view.view.StarBar;

public final class AttitudeBottomSheetStarListener implements StarBar.OnStarChangeListener {
    public final int type;
    public final StarBar starBar;
    public final AttitudeBottomSheet sheet;
    public final StarBar otherStarBar;

    public AttitudeBottomSheetStarListener(StarBar starBar, AttitudeBottomSheet attitudeBottomSheet, StarBar starBar2, int i) {
        this.type = i;
        this.starBar = starBar;
        this.sheet = attitudeBottomSheet;
        this.otherStarBar = starBar2;
    }

    @Override
    public final void onStarChange(float f) {
        switch (this.type) {
            case 0:
                // The same three references reach both handlers in the same order; only the
                // handler differs by type.
                AttitudeBottomSheet.onMinusStarChanged(this.starBar, this.sheet, this.otherStarBar, f);
                return;
            default:
                AttitudeBottomSheet.onPositiveStarChanged(this.starBar, this.sheet, this.otherStarBar, f);
                return;
        }
    }
}
