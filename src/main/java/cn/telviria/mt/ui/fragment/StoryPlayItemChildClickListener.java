/*
 * Handles clicks on child views inside StoryPlayMainFragment list items, choosing between two
 * fragment handlers by kind.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class StoryPlayItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final StoryPlayMainFragment fragment;

    public StoryPlayItemChildClickListener(StoryPlayMainFragment storyPlayMainFragment, int kind) {
        this.$kind = kind;
        this.fragment = storyPlayMainFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Kind 0 drops out of the switch to the room-item handler. Kind 1, and every other value
        // such as -1, opens the story-more handler through the default case. The adapter, view and
        // position are passed unchanged.
        switch (this.$kind) {
            default: {
                StoryPlayMainFragment.onStoryMoreClick(this.fragment, baseQuickAdapter, view, position);
                return;
            }
            case 0: 
        }
        StoryPlayMainFragment.onRoomItemClick(this.fragment, baseQuickAdapter, view, position);
    }
}
