package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.telviria.mt.base.bean.StoryChatStatusResponse;
import cn.telviria.mt.base.inter_face.MTFetchCallback;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputStoryView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.NewCheckMsgUtil;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.StoryMessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomApplyPeelMessageHolder;

/**
 * The story group chat: the story input, and the messages under the room's story, which the story
 * chat status of the room gives. A peel-face request in the chat is agreed to or refused here.
 */
public class StoryChatView extends ChatView {
    public StoryChatView(Context context) {
        this(context, null);
    }

    public StoryChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected MessageRecyclerView createMessageList(Context context) {
        return new StoryMessageRecyclerView(context);
    }

    @Override
    protected InputView createInputView(Context context) {
        return new InputStoryView(context);
    }

    @Override
    public void setChat(String chatId, boolean isGroup, String title) {
        super.setChat(chatId, isGroup, title);
        NewCheckMsgUtil.Companion.getStoryChatStatus(chatId, new MTFetchCallback<StoryChatStatusResponse>() {
            @Override
            public void onSuccess(StoryChatStatusResponse status) {
                ((StoryMessageRecyclerView) getMessageLayout()).setStory(status.getStory());
            }

            // Without the status the messages show without the story.
            @Override
            public void onError(Throwable e) {
            }
        });
        getMessageLayout().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onStoryPeelAgreeClick(View view, int position, TUIMessageBean messageBean) {
                handlePeelFace(chatId, CustomApplyPeelMessageHolder.STATUS_ACCEPTED);
            }

            @Override
            public void onStoryPeelRefuseClick(View view, int position, TUIMessageBean messageBean) {
                handlePeelFace(chatId, CustomApplyPeelMessageHolder.STATUS_REJECTED);
            }
        });
    }

    /** Answers the room's peel-face request; the request's message shows the answer once it changes. */
    private static void handlePeelFace(String chatId, int status) {
        NewCheckMsgUtil.Companion.handlePeelFace(chatId, status, new MTFetchCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean done) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
