/*
 * A single no-argument callback, onDialogDismiss, for reacting to a dialog being dismissed.
 */
package cn.telviria.mt.base_view.dialog.migrate;

public interface OnDialogDismissListener {
    public void onDialogDismiss();
}
