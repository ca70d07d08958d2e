/*
 * Sends a click on the plot search screen to the activity's back handler for index 0, or to its
 * search handler for any other index, passing the activity and the clicked view.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

public final class SearchPlotClickListener implements View.OnClickListener {

    public final int index;

    public final SearchPlotListActivity activity;


    public SearchPlotClickListener(SearchPlotListActivity searchPlotListActivity, int i) {
        this.index = i;
        this.activity = searchPlotListActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SearchPlotListActivity.onBackClick(this.activity, view);
                return;
            default:
                SearchPlotListActivity.onSearchClick(this.activity, view);
                return;
        }
    }
}
