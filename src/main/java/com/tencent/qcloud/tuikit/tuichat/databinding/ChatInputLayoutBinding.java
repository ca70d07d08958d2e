/*
 * Holds typed references to the views of the chat_input_layout layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass the result to bind. bind looks
 * up nineteen children by id in declaration order. Two of them, chatAiTips and chatExchangeView,
 * are not stored as views but wrapped in their own binding types by calling those types' bind
 * methods. The object exists only when every lookup succeeded, so all fields are non-null and
 * final from construction on.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.databinding.PopChatSendExchangeBinding;
import cn.telviria.mt.base.ui.view.shape.ShapeConstraintLayout;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.ReplyPreviewBar;
import com.tencent.qcloud.tuikit.tuichat.component.inputedittext.TIMMentionEditText;

public final class ChatInputLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText aiEt;

    @NonNull
    public final ShapeConstraintLayout aiSl;

    @NonNull
    public final ImageView aiStoryRefreshIv;

    @NonNull
    public final ImageView chatAiBtn;

    /**
     * Holds the object returned by LayoutChatInputAiTipsBinding.bind for the view found under
     * R.id.chatAiTips, not that view itself.
     */
    @NonNull
    public final LayoutChatInputAiTipsBinding chatAiTips;

    /**
     * Holds the object returned by PopChatSendExchangeBinding.bind for the view found under
     * R.id.chatExchangeView; that binding type lives in a different package from this one.
     */
    @NonNull
    public final PopChatSendExchangeBinding chatExchangeView;

    @NonNull
    public final TIMMentionEditText chatMessageInput;

    @NonNull
    public final RecyclerView chatViewInputRv;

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

    /**
     * quotePreviewBar and replyPreviewBar share the ReplyPreviewBar type but come from distinct
     * ids, quote_preview_bar and reply_preview_bar, so mixing them up compiles and binds the wrong
     * bar.
     */
    @NonNull
    public final ReplyPreviewBar quotePreviewBar;

    @NonNull
    public final ReplyPreviewBar replyPreviewBar;

    @NonNull
    public final TextView sendBtn;

    @NonNull
    public final TextView storyAiSendBtn;

    @NonNull
    public final ImageView voiceInputSwitch;

    private ChatInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText aiEt,
            @NonNull ShapeConstraintLayout aiSl, @NonNull ImageView aiStoryRefreshIv,
            @NonNull ImageView chatAiBtn, @NonNull LayoutChatInputAiTipsBinding chatAiTips,
            @NonNull PopChatSendExchangeBinding chatExchangeView,
            @NonNull TIMMentionEditText chatMessageInput, @NonNull RecyclerView chatViewInputRv,
            @NonNull Button chatVoiceInput, @NonNull ImageView chatbotInterruptButton,
            @NonNull ImageView faceBtn, @NonNull LinearLayout mainInputLl,
            @NonNull ImageView moreBtn, @NonNull RelativeLayout moreGroups,
            @NonNull ReplyPreviewBar quotePreviewBar, @NonNull ReplyPreviewBar replyPreviewBar,
            @NonNull TextView sendBtn, @NonNull TextView storyAiSendBtn,
            @NonNull ImageView voiceInputSwitch) {
        this.rootView = rootView;
        this.aiEt = aiEt;
        this.aiSl = aiSl;
        this.aiStoryRefreshIv = aiStoryRefreshIv;
        this.chatAiBtn = chatAiBtn;
        this.chatAiTips = chatAiTips;
        this.chatExchangeView = chatExchangeView;
        this.chatMessageInput = chatMessageInput;
        this.chatViewInputRv = chatViewInputRv;
        this.chatVoiceInput = chatVoiceInput;
        this.chatbotInterruptButton = chatbotInterruptButton;
        this.faceBtn = faceBtn;
        this.mainInputLl = mainInputLl;
        this.moreBtn = moreBtn;
        this.moreGroups = moreGroups;
        this.quotePreviewBar = quotePreviewBar;
        this.replyPreviewBar = replyPreviewBar;
        this.sendBtn = sendBtn;
        this.storyAiSendBtn = storyAiSendBtn;
        this.voiceInputSwitch = voiceInputSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without
        // attaching, and the explicit addView attaches it. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is reassigned before each lookup, so a break from any check leaves it
        // pointing at the first view that was not found. For example, if both face_btn and
        // send_btn are missing, the loop of checks stops at face_btn, and the message names only
        // that id.
        missingId: {
            id = R.id.aiEt;
            EditText aiEt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (aiEt == null) {
                break missingId;
            }

            id = R.id.aiSl;
            ShapeConstraintLayout aiSl = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (aiSl == null) {
                break missingId;
            }

            id = R.id.aiStoryRefreshIv;
            ImageView aiStoryRefreshIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (aiStoryRefreshIv == null) {
                break missingId;
            }

            id = R.id.chat_ai_btn;
            ImageView chatAiBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chatAiBtn == null) {
                break missingId;
            }

            id = R.id.chatAiTips;
            // Looked up as a plain View with no cast because it is handed to the nested binding's
            // bind below. A null here still breaks out with id set to R.id.chatAiTips before any
            // nested binding is built.
            View chatAiTips = ViewBindings.findChildViewById(rootView, id);
            if (chatAiTips == null) {
                break missingId;
            }
            LayoutChatInputAiTipsBinding binding_chatAiTips = LayoutChatInputAiTipsBinding.bind(chatAiTips);

            id = R.id.chatExchangeView;
            View chatExchangeView = ViewBindings.findChildViewById(rootView, id);
            if (chatExchangeView == null) {
                break missingId;
            }
            // Built only after the lookup succeeds, so the nested bind never receives null. Any
            // exception it throws propagates out of this method unchanged instead of reaching the
            // missing-id message.
            PopChatSendExchangeBinding binding_chatExchangeView = PopChatSendExchangeBinding.bind(chatExchangeView);

            id = R.id.chat_message_input;
            TIMMentionEditText chatMessageInput = (TIMMentionEditText) ViewBindings.findChildViewById(rootView, id);
            if (chatMessageInput == null) {
                break missingId;
            }

            id = R.id.chatViewInputRv;
            RecyclerView chatViewInputRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chatViewInputRv == null) {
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

            id = R.id.story_ai_send_btn;
            TextView storyAiSendBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storyAiSendBtn == null) {
                break missingId;
            }

            id = R.id.voice_input_switch;
            ImageView voiceInputSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (voiceInputSwitch == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several neighbours share a
            // type, such as the two ReplyPreviewBar values and the two TextView values sendBtn and
            // storyAiSendBtn, so a misordered pair would compile and silently swap views. The root
            // cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ChatInputLayoutBinding((LinearLayout) rootView, aiEt, aiSl, aiStoryRefreshIv, chatAiBtn,
                    binding_chatAiTips, binding_chatExchangeView, chatMessageInput, chatViewInputRv, chatVoiceInput,
                    chatbotInterruptButton, faceBtn, mainInputLl, moreBtn, moreGroups, quotePreviewBar, replyPreviewBar,
                    sendBtn, storyAiSendBtn, voiceInputSwitch);
        }
        // Reached only via break, so id is the first lookup that returned null. getResourceName
        // turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
