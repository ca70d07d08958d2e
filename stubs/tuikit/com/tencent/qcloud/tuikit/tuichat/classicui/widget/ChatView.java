// Stand-in for Tencent TUIChat (not served): the classic chat, built in code: a title bar, the
// message list and the input, all on one ChatPresenter. A tap on the other user's locked photo
// exchange goes to the input, which answers it.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PhotoExchangeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public class ChatView extends LinearLayout {
    protected final TextView titleText;
    private final MessageRecyclerView messageList;
    private final InputView inputView;
    private ChatPresenter presenter;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // the app's dark theme colours, on which its white message texts read
        setBackgroundColor(Color.parseColor("#121218"));
        TitleBarLayout titleBar = new TitleBarLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(context);
        back.setText("〈");
        back.setTextSize(20);
        back.setPadding(24, 16, 24, 16);
        back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        titleText = new TextView(context);
        titleText.setTextSize(17);
        titleText.setTextColor(Color.WHITE);
        titleBar.addView(back);
        titleBar.addView(titleText);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageList = createMessageList(context);
        addView(messageList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputView = createInputView(context);
        inputView.setBackgroundColor(Color.parseColor("#2A2A33"));
        addView(inputView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The message list; the story chat's view shows the project's own list. */
    protected MessageRecyclerView createMessageList(Context context) {
        return new MessageRecyclerView(context);
    }

    /** The input; the story chat's view shows the project's own input. */
    protected InputView createInputView(Context context) {
        return new InputView(context);
    }

    /** Shows the chat with chatId (a user's, or a group's when isGroup) under title. */
    public void setChat(String chatId, boolean isGroup, String title) {
        titleText.setText(title);
        presenter = new ChatPresenter(chatId, isGroup);
        messageList.setPresenter(presenter);
        inputView.setPresenter(presenter);
        messageList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onPhotoExchangeClick(View view, int position, TUIMessageBean messageBean) {
                inputView.answerPhotoExchange((PhotoExchangeMessageBean) messageBean);
            }
        });
        presenter.start();
    }

    public MessageRecyclerView getMessageLayout() {
        return messageList;
    }

    public void onDestroy() {
        if (presenter != null) {
            presenter.stop();
        }
    }

    /** Sets the chat's background. */
    public static void applyBackgroundDrawable(ChatView view, Drawable background) {
        view.setBackground(background);
    }
}
