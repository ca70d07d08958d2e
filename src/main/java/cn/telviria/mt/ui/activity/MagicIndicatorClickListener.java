/*
 * Turns a tab view click into a call on a static tab handler, passing the tab index captured at
 * construction and the clicked view. The target is held as BaseVmActivity and cast per branch, so
 * it must be the activity class that matches the selector.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import cn.telviria.mt.base.mvvm.BaseVmActivity;

/* Forwards a tab click with its index to the tab handler of the activity picked by the selector. */
public final class MagicIndicatorClickListener implements View.OnClickListener {
    public final int selector;
    public final BaseVmActivity target;
    /**
     * Fixed when the listener is built, so each tab needs its own instance.
     */
    public final int index;

    public MagicIndicatorClickListener(BaseVmActivity activity, int index, int selector) {
        this.selector = selector;
        target = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                DeploymentRecordActivity.onTabClick((DeploymentRecordActivity) target, index, view);
                return;
            case 1:
                StatementSquareActivity.onTabClicked((StatementSquareActivity) target, index, view);
                return;
            default:
                TaskActivity.onTabClick((TaskActivity) target, index, view);
                return;
        }
    }
}
