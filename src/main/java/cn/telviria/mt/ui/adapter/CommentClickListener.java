/*
 * Opens the reply dialog for a comment when its view is clicked, handing the adapter the group and
 * child positions and the view type stored in the listener.
 */
package cn.telviria.mt.ui.adapter;

import android.view.View;

import cn.telviria.mt.bean.Comment;

public final class CommentClickListener implements View.OnClickListener {
    public final Comment comment;
    public final CommentAdapter adapter;
    public final int groupPosition;
    public final int childPosition;
    public final int viewType;

    public CommentClickListener(int groupPosition, int childPosition, int viewType, Comment comment, CommentAdapter adapter) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.viewType = viewType;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        // The positions are final fields set at construction, so they describe the list as it was
        // when the listener was created.
        CommentAdapter.showReplyDialog(adapter, groupPosition, childPosition, viewType, comment, view);
    }
}
