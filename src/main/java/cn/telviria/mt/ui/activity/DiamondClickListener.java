/*
 * Turns a view click into a call on one of five static DiamondActivity methods, chosen by the
 * selector given at construction, passing the held activity plus the clicked view.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

/* Routes clicks to the DiamondActivity handler picked by the selector. */
public final class DiamondClickListener implements View.OnClickListener {
    public final int selector;
    public final DiamondActivity target;

    public DiamondClickListener(DiamondActivity activity, int selector) {
        this.selector = selector;
        target = activity;
    }

    @Override
    public final void onClick(View view) {
        // The selector is final, so one instance always calls the same handler; each distinct
        // handler needs its own instance.
        switch (selector) {
            case 0:
                DiamondActivity.onBackClick(target, view);
                return;
            case 1:
                DiamondActivity.onPayClick(target, view);
                return;
            case 2:
                DiamondActivity.onRechargeAgreementClick(target, view);
                return;
            case 3:
                DiamondActivity.onDetailsClick(target, view);
                return;
            default:
                DiamondActivity.onChatClick(target, view);
                return;
        }
    }
}
