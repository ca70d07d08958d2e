package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telviria.mt.base.bean.ApplyPeelResult;
import cn.telviria.mt.base.bean.StoryChatStatusResponse;
import cn.telviria.mt.base.event.ChatStoryChangeEvent;
import cn.telviria.mt.base.inter_face.MTFetchCallback;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputStoryView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.NewCheckMsgUtil;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.StoryMessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomApplyPeelMessageHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.List;

/**
 * The story group chat: under the title, the room's state with the asks to lift the masks ("揭面")
 * and to leave; then the messages under the room's story, and the story input. The room's chat
 * status gives the story and the state; a change from the other side (socket op 1007) fetches it
 * again. A peel-face request in the chat is agreed to or refused here.
 */
public class StoryChatView extends ChatView {
    /** The state line for each chat status: playing, peel asked, masks off, someone left. */
    private static final String[] STATUS_TEXTS = {"剧情进行中", "揭面申请中", "已揭面", "剧情已结束"};

    private final TextView statusText;
    private final TextView peelButton;
    private String chatId = "";

    public StoryChatView(Context context) {
        this(context, null);
    }

    public StoryChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(24, 8, 24, 8);
        statusText = new TextView(context);
        statusText.setTextColor(Color.LTGRAY);
        peelButton = button(context, "揭面");
        peelButton.setOnClickListener(v -> applyPeelFace());
        TextView exitButton = button(context, "退出");
        exitButton.setOnClickListener(v -> exitChat());
        header.addView(statusText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(peelButton);
        header.addView(exitButton);
        addView(header, 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setPadding(24, 12, 24, 12);
        return button;
    }

    @Override
    protected MessageRecyclerView createMessageList(Context context) {
        return new StoryMessageRecyclerView(context);
    }

    @Override
    protected InputView createInputView(Context context) {
        return new InputStoryView(context);
    }

    /** Shows the room's chat, titled with the room's name, which its group holds (the id until it is known). */
    @Override
    public void setChat(String chatId, boolean isGroup, String title) {
        this.chatId = chatId;
        super.setChat(chatId, isGroup, title);
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(chatId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                String name = results.isEmpty() ? null : results.get(0).getGroupInfo().getGroupName();
                if (!TextUtils.isEmpty(name)) {
                    titleText.setText(name);
                }
            }

            // Without the group's info the title stays as given.
            @Override
            public void onError(int code, String desc) {
            }
        });
        refreshStatus();
        getMessageLayout().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onStoryPeelAgreeClick(View view, int position, TUIMessageBean messageBean) {
                handlePeelFace(CustomApplyPeelMessageHolder.STATUS_ACCEPTED);
            }

            @Override
            public void onStoryPeelRefuseClick(View view, int position, TUIMessageBean messageBean) {
                handlePeelFace(CustomApplyPeelMessageHolder.STATUS_REJECTED);
            }
        });
    }

    /** Fetches the room's chat status: the story above the messages, and the state line. */
    private void refreshStatus() {
        NewCheckMsgUtil.Companion.getStoryChatStatus(chatId, new MTFetchCallback<StoryChatStatusResponse>() {
            @Override
            public void onSuccess(StoryChatStatusResponse status) {
                ((StoryMessageRecyclerView) getMessageLayout()).setStory(status.getStory());
                int state = status.getStatus();
                statusText.setText(state >= 0 && state < STATUS_TEXTS.length ? STATUS_TEXTS[state] : "");
                // The masks can be asked off while the story plays or an ask waits.
                peelButton.setEnabled(state < 2);
                peelButton.setTextColor(state < 2 ? Color.WHITE : Color.GRAY);
            }

            // Without the status the messages show without the story.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /** Asks the other side to lift the masks; the request shows in the chat as the server sends it. */
    private void applyPeelFace() {
        NewCheckMsgUtil.Companion.applyPeelFace(chatId, new MTFetchCallback<ApplyPeelResult>() {
            @Override
            public void onSuccess(ApplyPeelResult result) {
                refreshStatus();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.toastLongMessage(e.getMessage());
            }
        });
    }

    /** Answers the room's peel-face request; the request's message shows the answer once it changes. */
    private void handlePeelFace(int status) {
        NewCheckMsgUtil.Companion.handlePeelFace(chatId, status, new MTFetchCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean done) {
                refreshStatus();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.toastLongMessage(e.getMessage());
            }
        });
    }

    /** Leaves the room's chat and closes the page. */
    private void exitChat() {
        NewCheckMsgUtil.Companion.chatExit(chatId, new MTFetchCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean done) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.toastLongMessage(e.getMessage());
            }
        });
    }

    /** Socket op 1007: the other side asked, answered or left; the page shows the new state. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatStoryChange(ChatStoryChangeEvent event) {
        refreshStatus();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
