/*
 * Receives the reply text as the single Function1 argument and passes it to the adapter's
 * send-reply routine, along with the stored positions, view type, adapter and comment. Whatever
 * that routine returns becomes the result.
 */
package cn.telviria.mt.ui.adapter;

import cn.telviria.mt.bean.Comment;

import kotlin.jvm.functions.Function1;

public final class CommentTextFunction implements Function1 {

    public final Comment comment;
    public final CommentAdapter adapter;
    public final int groupPosition;
    public final int childPosition;
    public final int viewType;

    public CommentTextFunction(int groupPosition, int childPosition, int viewType, Comment comment, CommentAdapter adapter) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.viewType = viewType;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String, or the cast throws.
        return CommentAdapter.sendReply(groupPosition, childPosition, viewType, adapter, comment, (String) obj);
    }
}
