/*
 * Forwards a click to the comment adapter's avatar or name handler, passing along the adapter and
 * comment captured when the listener was created.
 */
package cn.telviria.mt.ui.adapter;

import android.view.View;

import cn.telviria.mt.bean.Comment;

public final class CommentActionClickListener implements View.OnClickListener {
    public final Comment comment;
    public final int actionType;
    public final CommentAdapter adapter;

    public CommentActionClickListener(CommentAdapter adapter, Comment comment, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 means an avatar click, and any other value is treated as a name click.
        switch (actionType) {
            case 0:
                CommentAdapter.onAvatarClick(adapter, comment, view);
                return;
            default:
                CommentAdapter.onNameClick(adapter, comment, view);
                return;
        }
    }
}
