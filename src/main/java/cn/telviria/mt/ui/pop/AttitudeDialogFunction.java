/*
 * Kotlin one-argument callback for the attitude dialog: type 0 casts its argument to a ListChange
 * for the list-change handler, and any other type casts it to a Comment for the posted-comment
 * handler.
 */
package cn.telviria.mt.ui.pop;

import cn.telviria.mt.base.util.ListChange;
import cn.telviria.mt.bean.Comment;

import kotlin.jvm.functions.Function1;

public final class AttitudeDialogFunction implements Function1 {
    public final int type;
    public final AttitudeDialog dialog;

    public AttitudeDialogFunction(AttitudeDialog attitudeDialog, int i) {
        this.type = i;
        this.dialog = attitudeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return AttitudeDialog.onCommentListChanged(this.dialog, (ListChange) obj);
            default:
                // An argument of the wrong class throws ClassCastException before the handler
                // runs; the handler's return value goes back to the caller.
                return AttitudeDialog.onCommentPosted(this.dialog, (Comment) obj);
        }
    }
}
