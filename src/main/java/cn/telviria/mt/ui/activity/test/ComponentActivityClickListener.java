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
        // 0 shows a dialog, 1 a toast, and every other index the loading indicator. The clicked
        // view is forwarded unchanged.
        switch (this.index) {
            case 0:
                ComponentActivity.onShowDialogClick(this.activity, view);
                return;
            case 1:
                ComponentActivity.onShowToastClick(this.activity, view);
                return;
            default:
                ComponentActivity.onShowLoadingClick(this.activity, view);
                return;
        }
    }
}
