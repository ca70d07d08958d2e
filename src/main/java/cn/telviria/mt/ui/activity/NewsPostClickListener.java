package cn.telviria.mt.ui.activity;

import android.view.View;

/**
 * Routes a click on the post screen by type: 0 back, 1 publish, 2 emoji, 3 range. Any other
 * value, not only 4, goes to the blank-area handler.
 */
public final class NewsPostClickListener implements View.OnClickListener {
    public final int type;
    public final NewsPostActivity activity;

    public NewsPostClickListener(NewsPostActivity newsPostActivity, int type) {
        this.type = type;
        this.activity = newsPostActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NewsPostActivity.onBackClick(this.activity, view);
                return;
            case 1:
                NewsPostActivity.onPublishClick(this.activity, view);
                return;
            case 2:
                NewsPostActivity.onEmojiClick(this.activity, view);
                return;
            case 3:
                NewsPostActivity.onRangeClick(this.activity, view);
                return;
            default:
                NewsPostActivity.onBlankClick(this.activity, view);
                return;
        }
    }
}
