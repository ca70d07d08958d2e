/*
 * Binds the eleven required children of the story_chat_input_layout layout, rooted in a
 * LinearLayout, to final fields. They cover a TIMMentionEditText, a Button, several ImageViews, a
 * LinearLayout, a RelativeLayout, a TextView and two ReplyPreviewBar views that share a type but
 * have distinct IDs. inflate builds the layout and hands its root to bind. bind fetches every
 * child by ID in a fixed order and constructs the binding only if all are found; otherwise it
 * throws with the first missing ID's resource name.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.ReplyPreviewBar;
import com.tencent.qcloud.tuikit.tuichat.component.inputedittext.TIMMentionEditText;

/**
 * All fields are set once by the private constructor, which bind calls only after every lookup
 * returned a non-null view.
 */
public final class StoryChatInputLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TIMMentionEditText chatMessageInput;

    @NonNull
    public final Button chatVoiceInput;

    @NonNull
    public final ImageView chatbotInterruptButton;

    @NonNull
    public final ImageView faceBtn;

    @NonNull
    public final LinearLayout mainInputLl;

    @NonNull
    public final ImageView moreBtn;

    @NonNull
    public final RelativeLayout moreGroups;

    @NonNull
    public final ReplyPreviewBar quotePreviewBar;

    @NonNull
    public final ReplyPreviewBar replyPreviewBar;

    @NonNull
    public final TextView sendBtn;

    @NonNull
    public final ImageView voiceInputSwitch;

    private StoryChatInputLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TIMMentionEditText chatMessageInput, @NonNull Button chatVoiceInput,
            @NonNull ImageView chatbotInterruptButton, @NonNull ImageView faceBtn, @NonNull LinearLayout mainInputLl,
            @NonNull ImageView moreBtn, @NonNull RelativeLayout moreGroups, @NonNull ReplyPreviewBar quotePreviewBar,
            @NonNull ReplyPreviewBar replyPreviewBar, @NonNull TextView sendBtn, @NonNull ImageView voiceInputSwitch) {
        this.rootView = rootView;
        this.chatMessageInput = chatMessageInput;
        this.chatVoiceInput = chatVoiceInput;
        this.chatbotInterruptButton = chatbotInterruptButton;
        this.faceBtn = faceBtn;
        this.mainInputLl = mainInputLl;
        this.moreBtn = moreBtn;
        this.moreGroups = moreGroups;
        this.quotePreviewBar = quotePreviewBar;
        this.replyPreviewBar = replyPreviewBar;
        this.sendBtn = sendBtn;
        this.voiceInputSwitch = voiceInputSwitch;
    }

    /**
     * Narrows the return type to LinearLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the root then keeps no
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the layout root is what gets returned and bound. A non-null
        // parent still supplies LayoutParams, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.story_chat_input_layout, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryChatInputLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Lookups follow the alphabetical order of the ID names, so with several views missing the
        // exception names the earliest, for example chat_message_input ahead of
        // voice_input_switch.
        missingId: {
            id = R.id.chat_message_input;
            // The cast fixes the expected view class; if the view with this ID is of another
            // class, bind throws ClassCastException rather than NullPointerException.
            TIMMentionEditText chatMessageInput = (TIMMentionEditText) ViewBindings.findChildViewById(rootView, id);
            if (chatMessageInput == null) {
                break missingId;
            }

            id = R.id.chat_voice_input;
            Button chatVoiceInput = (Button) ViewBindings.findChildViewById(rootView, id);
            if (chatVoiceInput == null) {
                break missingId;
            }

            id = R.id.chatbot_interrupt_button;
            ImageView chatbotInterruptButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chatbotInterruptButton == null) {
                break missingId;
            }

            id = R.id.face_btn;
            ImageView faceBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (faceBtn == null) {
                break missingId;
            }

            id = R.id.main_input_ll;
            LinearLayout mainInputLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainInputLl == null) {
                break missingId;
            }

            id = R.id.more_btn;
            ImageView moreBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.more_groups;
            RelativeLayout moreGroups = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreGroups == null) {
                break missingId;
            }

            id = R.id.quote_preview_bar;
            // quotePreviewBar and replyPreviewBar share the ReplyPreviewBar type, so only their
            // IDs keep them apart; swapping the two IDs would still compile and cast.
            ReplyPreviewBar quotePreviewBar = (ReplyPreviewBar) ViewBindings.findChildViewById(rootView, id);
            if (quotePreviewBar == null) {
                break missingId;
            }

            id = R.id.reply_preview_bar;
            ReplyPreviewBar replyPreviewBar = (ReplyPreviewBar) ViewBindings.findChildViewById(rootView, id);
            if (replyPreviewBar == null) {
                break missingId;
            }

            id = R.id.send_btn;
            TextView sendBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.voice_input_switch;
            ImageView voiceInputSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (voiceInputSwitch == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException. Arguments
            // follow the constructor's parameter order, where a swap between same-typed neighbours
            // such as chatbotInterruptButton and faceBtn would compile yet bind the wrong view.
            return new StoryChatInputLayoutBinding((LinearLayout) rootView, chatMessageInput, chatVoiceInput,
                    chatbotInterruptButton, faceBtn, mainInputLl, moreBtn, moreGroups, quotePreviewBar,
                    replyPreviewBar, sendBtn, voiceInputSwitch);
        }
        // Reached only through a break, with id left at the ID whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
