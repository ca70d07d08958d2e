/*
 * Runs one of three deferred actions against a view: a swipe dismissal or an automatic dismissal
 * through InAppMessageNotification, or, for any other kind, a request to show the soft keyboard.
 */
package cn.telviria.mt.ui.view;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class InAppMessageRunnable implements Runnable {
    // Selects which action runs.
    public final int kind;
    public final View view;

    public InAppMessageRunnable(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                InAppMessageNotification.onSwipeDismiss(this.view);
                return;
            case 1:
                InAppMessageNotification.onAutoDismiss(this.view);
                return;
            default:
                // The InputMethodManager is taken from the view's own context, and the keyboard is
                // requested for this same view.
                InputMethodManager imm = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                imm.showSoftInput(view, 1);
                return;
        }
    }
}
