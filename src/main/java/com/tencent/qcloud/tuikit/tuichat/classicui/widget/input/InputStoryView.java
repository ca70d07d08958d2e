package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import cn.telviria.mt.base.bean.CheckMsgResponse;
import cn.telviria.mt.base.bean.CheckStoryMsgRequest;
import cn.telviria.mt.base.inter_face.MTFetchCallback;

import com.tencent.qcloud.tuikit.tuichat.databinding.StoryChatInputLayoutBinding;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

/**
 * The input of the story group chat, in its own layout (story_chat_input_layout) in place of the
 * one-to-one chat's: a text goes out only when the room's check (checkStoryMsg) lets this user
 * speak; otherwise the check's message shows and the text stays.
 */
public class InputStoryView extends InputView {
    private final StoryChatInputLayoutBinding bd;

    public InputStoryView(Context context) {
        this(context, null);
    }

    public InputStoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeAllViews();
        bd = StoryChatInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        bd.sendBtn.setOnClickListener(v -> {
            String text = bd.chatMessageInput.getText().toString();
            if (!TextUtils.isEmpty(text.trim()) && presenter != null) {
                checkAndSend(text);
            }
        });
    }

    private void checkAndSend(String text) {
        NewCheckMsgUtil.Companion.checkStoryMsg(new CheckStoryMsgRequest(presenter.getChatId()), new MTFetchCallback<CheckMsgResponse>() {
            @Override
            public void onSuccess(CheckMsgResponse result) {
                if (result.getCan_chat()) {
                    bd.chatMessageInput.setText("");
                    presenter.sendMessage(ChatMessageBuilder.buildTextMessage(text));
                    return;
                }
                showRefusal(result);
            }

            // On an error the text stays, unsent.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /** Sends text to the story chat (the double-send dialog's callback). */
    public static void a(InputStoryView view, String text) {
        handlePreSend(view, text);
    }
}
