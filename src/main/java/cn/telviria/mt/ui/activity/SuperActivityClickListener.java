/*
 * Click listener for the super activity's screen: index 0 calls the back handler and any other
 * index the buy handler, each receiving the activity and the tapped view.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

public final class SuperActivityClickListener implements View.OnClickListener {

    public final int index;

    public final SuperActivity activity;


    public SuperActivityClickListener(SuperActivity superActivity, int i) {
        this.index = i;
        this.activity = superActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SuperActivity.onBackClick(this.activity, view);
                return;
            default:
                SuperActivity.onBuyClick(this.activity, view);
                return;
        }
    }
}
