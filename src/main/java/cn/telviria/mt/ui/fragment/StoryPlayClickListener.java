package cn.telviria.mt.ui.fragment;

import android.view.View;

/**
 * One click listener class for several StoryPlayMainFragment views. $kind picks the handler, so
 * each view must be given the kind that matches it.
 */
public final class StoryPlayClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final StoryPlayMainFragment fragment;

    public StoryPlayClickListener(StoryPlayMainFragment storyPlayMainFragment, int kind) {
        this.$kind = kind;
        this.fragment = storyPlayMainFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 1 to 5 have their own cases, and 0 breaks out to the call after the switch. Any
        // other value, such as 6 or -1, closes the ticket animation like kind 5.
        switch (this.$kind) {
            default: {
                StoryPlayMainFragment.onTicketAnimationClose(this.fragment, view);
                return;
            }
            case 5: {
                StoryPlayMainFragment.onTicketAnimationClose(this.fragment, view);
                return;
            }
            case 4: {
                StoryPlayMainFragment.onVipClick(this.fragment, view);
                return;
            }
            case 3: {
                StoryPlayMainFragment.onCheckInClick(this.fragment, view);
                return;
            }
            case 2: {
                StoryPlayMainFragment.onPlotListClick(this.fragment, view);
                return;
            }
            case 1: {
                StoryPlayMainFragment.onSearchClick(this.fragment, view);
                return;
            }
            case 0: 
        }
        StoryPlayMainFragment.onTicketsClick(this.fragment, view);
    }
}
