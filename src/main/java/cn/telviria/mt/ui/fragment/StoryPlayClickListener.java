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
        // other value, such as 6 or -1, runs the onViewCreated handler.
        switch (this.$kind) {
            default: {
                StoryPlayMainFragment.onViewCreated$lambda$0(this.fragment, view);
                return;
            }
            case 5: {
                StoryPlayMainFragment.initializeBinding$lambda$5$lambda$4(this.fragment, view);
                return;
            }
            case 4: {
                StoryPlayMainFragment.initializeBinding$lambda$3$lambda$2(this.fragment, view);
                return;
            }
            case 3: {
                StoryPlayMainFragment.initializeBinding$lambda$8$lambda$7(this.fragment, view);
                return;
            }
            case 2: {
                StoryPlayMainFragment.initializeBinding$lambda$11$lambda$10(this.fragment, view);
                return;
            }
            case 1: {
                StoryPlayMainFragment.initializeBinding$lambda$15$lambda$14(this.fragment, view);
                return;
            }
            case 0: 
        }
        StoryPlayMainFragment.initializeBinding$lambda$18$lambda$17(this.fragment, view);
    }
}
