// Stand-in for Tencent TUIChat (not served): the classic chat list. It shows the messages of a
// ChatPresenter, under the project's icebreaker header (TuiHeaderAdapter) once showMatchHeader() hands
// it the match of the two users, and loads older messages when scrolled to the top.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telviria.mt.base.bean.UserMatchResponse;

import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.util.Collections;

public class MessageRecyclerView extends RecyclerView {
    private final MessageAdapter messageAdapter = new MessageAdapter();
    private final TuiHeaderAdapter headerAdapter = new TuiHeaderAdapter();
    private ChatPresenter presenter;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        setAdapter(new ConcatAdapter(headerAdapter, messageAdapter));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == SCROLL_STATE_IDLE && !view.canScrollVertically(-1) && presenter != null) {
                    presenter.loadMessages();
                }
            }
        });
    }

    /** Shows presenter's messages, following its changes. */
    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        messageAdapter.setMessages(presenter.getMessages());
        presenter.setOnChanged(() -> {
            boolean atBottom = !canScrollVertically(1);
            MessageAdapter.refresh(messageAdapter);
            if (atBottom && getAdapter() != null && getAdapter().getItemCount() > 0) {
                scrollToPosition(getAdapter().getItemCount() - 1);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        messageAdapter.setOnItemClickListener(listener);
    }

    /** Shows the icebreaker header for the match of the signed-in user and the chat's other user. */
    public static void showMatchHeader(MessageRecyclerView view, UserMatchResponse match) {
        view.headerAdapter.submitList(Collections.singletonList(match));
    }

    /** Keeps pop-menu actions in the order they were given. */
    public static int keepGivenOrder(ChatPopMenu.ChatPopMenuAction a, ChatPopMenu.ChatPopMenuAction b) {
        return 0;
    }

    /** True when text is a whole number, e.g. "123" or "-4"; false for "", "1.5" or "12a". */
    public static boolean isInteger(String text) {
        return text != null && text.matches("-?\\d+");
    }
}
