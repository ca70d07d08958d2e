/*
 * Forwards a story card click to the adapter's image or role handler, passing the card and adapter
 * captured at construction.
 */
package cn.telviria.mt.ui.adapter;

import android.view.View;

import cn.telviria.mt.base.bean.StoryCard;

public final class StoryCardClickListener implements View.OnClickListener {
    public final StoryCard card;
    public final StoryCardAdapter adapter;
    public final int actionType;
    public StoryCardClickListener(StoryCard card, StoryCardAdapter adapter, int actionType) {
        this.actionType = actionType;
        this.card = card;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // actionType 0 is the image click, and any other value goes to the role handler.
        switch (actionType) {
            case 0:
                StoryCardAdapter.onImageClick(card, adapter, view);
                return;
            default:
                StoryCardAdapter.onRoleClick(card, adapter, view);
                return;
        }
    }
}
