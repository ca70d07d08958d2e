/*
 * One Function1 serves two callers: a load-more click inside the comment adapter, and a
 * child-comment page response for the comment view model. The constructor used fixes mode, which
 * decides both the type owner is cast to and how the single invoke argument is read. The chosen
 * static call's return value becomes the function's result.
 */
package cn.telviria.mt.ui.adapter;

import android.view.View;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.bean.CommentUI;
import cn.telviria.mt.vm.BaseCommentVm;

import kotlin.jvm.functions.Function1;

public final class CommentCallbackFunction implements Function1 {
    public final CommentUI commentUI;
    public final int position;
    public final Object owner;
    public final int mode;

    public CommentCallbackFunction(CommentAdapter commentAdapter, CommentUI commentUI, int position) {
        this.mode = 0;
        this.owner = commentAdapter;
        this.commentUI = commentUI;
        this.position = position;
    }

    public CommentCallbackFunction(CommentUI commentUI, BaseCommentVm baseCommentVm, int position) {
        this.mode = 1;
        this.commentUI = commentUI;
        this.owner = baseCommentVm;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        // mode 0: click on an adapter view, mode 1: response for a view model request
        switch (this.mode) {
            case 0:
                // Here obj must be the clicked View, and passing a response object would fail the
                // cast.
                return CommentAdapter.loadMoreClick((CommentAdapter) this.owner, this.commentUI, this.position, (View) obj);
            default:
                return BaseCommentVm.onChildMoreLoaded(this.commentUI, (BaseCommentVm) this.owner, this.position, (ItemsResponse) obj);
        }
    }
}
