package cn.telviria.mt.ui.activity.test;

import android.view.View;

public final class ComponentActivityClickListener implements View.OnClickListener {

    public final int index;

    public final ComponentActivity activity;


    public ComponentActivityClickListener(ComponentActivity componentActivity, int i) {
        this.index = i;
        this.activity = componentActivity;
    }


    @Override
    public final void onClick(View view) {
        // 0 shows the confirm dialog, 1 the hand-built confirm popup, and every other index the list
        // dialog. The clicked
        // view is forwarded unchanged.
        switch (this.index) {
            case 0:
                ComponentActivity.onConfirmDialogClick(this.activity, view);
                return;
            case 1:
                ComponentActivity.onConfirmPopupClick(this.activity, view);
                return;
            default:
                ComponentActivity.onListDialogClick(this.activity, view);
                return;
        }
    }
}
