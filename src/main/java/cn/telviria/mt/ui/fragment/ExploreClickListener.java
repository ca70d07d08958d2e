/*
 * Routes a view click to one of two ExploreFragment entry handlers, with the choice fixed by the
 * kind given at construction.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

public final class ExploreClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final ExploreFragment fragment;

    public ExploreClickListener(ExploreFragment exploreFragment, int kind) {
        this.$kind = kind;
        this.fragment = exploreFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches the task-entry handler after the switch. Any other value, such as 1
        // or -1, opens the signal entry through the default case.
        switch (this.$kind) {
            default: {
                ExploreFragment.onSignalEntryClick(this.fragment, view);
                return;
            }
            case 0: 
        }
        ExploreFragment.onTaskEntryClick(this.fragment, view);
    }
}
