/*
 * Binds the twelve required children of the quote_message_content_layout layout, rooted in a
 * MaxWidthLinearLayout, to final fields. The fields include four FrameLayout areas named for file,
 * image or video, sound and text content, alongside several ImageViews and TextViews. inflate
 * builds the layout and passes its root to bind. bind finds every child by ID in a fixed order and
 * builds the binding only if all are present; otherwise it throws with the first missing ID's
 * name. Because all twelve are required, a layout lacking any of them cannot be bound by this
 * class.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Instances are only created by bind, after all lookups succeed, so every public field is a
 * non-null reference into the same inflated tree that getRoot returns.
 */
public final class QuoteMessageContentLayoutBinding implements ViewBinding {
    @NonNull
    private final MaxWidthLinearLayout rootView;

    @NonNull
    public final ImageView fileIconIv;

    @NonNull
    public final FrameLayout fileMsgArea;

    @NonNull
    public final TextView fileNameTv;

    @NonNull
    public final FrameLayout imageVideoMsgArea;

    @NonNull
    public final TextView msgAbstractTv;

    @NonNull
    public final ImageView msgImageIv;

    @NonNull
    public final ImageView msgPlayIv;

    @NonNull
    public final TextView senderNameTv;

    @NonNull
    public final FrameLayout soundMsgArea;

    @NonNull
    public final ImageView soundMsgIconIv;

    @NonNull
    public final TextView soundMsgTimeTv;

    @NonNull
    public final FrameLayout textMsgArea;

    private QuoteMessageContentLayoutBinding(@NonNull MaxWidthLinearLayout rootView, @NonNull ImageView fileIconIv,
            @NonNull FrameLayout fileMsgArea, @NonNull TextView fileNameTv, @NonNull FrameLayout imageVideoMsgArea,
            @NonNull TextView msgAbstractTv, @NonNull ImageView msgImageIv, @NonNull ImageView msgPlayIv,
            @NonNull TextView senderNameTv, @NonNull FrameLayout soundMsgArea, @NonNull ImageView soundMsgIconIv,
            @NonNull TextView soundMsgTimeTv, @NonNull FrameLayout textMsgArea) {
        this.rootView = rootView;
        this.fileIconIv = fileIconIv;
        this.fileMsgArea = fileMsgArea;
        this.fileNameTv = fileNameTv;
        this.imageVideoMsgArea = imageVideoMsgArea;
        this.msgAbstractTv = msgAbstractTv;
        this.msgImageIv = msgImageIv;
        this.msgPlayIv = msgPlayIv;
        this.senderNameTv = senderNameTv;
        this.soundMsgArea = soundMsgArea;
        this.soundMsgIconIv = soundMsgIconIv;
        this.soundMsgTimeTv = soundMsgTimeTv;
        this.textMsgArea = textMsgArea;
    }

    /**
     * Returns the MaxWidthLinearLayout type rather than plain View, so callers can use that
     * class's own methods without a cast.
     */
    @Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuoteMessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach; the root then gets no
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuoteMessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the return value is the layout root; a non-null parent still
        // provides LayoutParams for it.
        View root = inflater.inflate(R.layout.quote_message_content_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuoteMessageContentLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // The twelve lookups run in alphabetical order of the ID names. When several views are
        // absent, only the first in that order ends up in id and in the message; for example,
        // file_icon_iv is reported before text_msg_area.
        missingId: {
            id = R.id.file_icon_iv;
            ImageView fileIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fileIconIv == null) {
                break missingId;
            }

            id = R.id.file_msg_area;
            FrameLayout fileMsgArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fileMsgArea == null) {
                break missingId;
            }

            id = R.id.file_name_tv;
            TextView fileNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileNameTv == null) {
                break missingId;
            }

            id = R.id.image_video_msg_area;
            FrameLayout imageVideoMsgArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageVideoMsgArea == null) {
                break missingId;
            }

            id = R.id.msg_abstract_tv;
            TextView msgAbstractTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msgAbstractTv == null) {
                break missingId;
            }

            id = R.id.msg_image_iv;
            ImageView msgImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (msgImageIv == null) {
                break missingId;
            }

            id = R.id.msg_play_iv;
            ImageView msgPlayIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (msgPlayIv == null) {
                break missingId;
            }

            id = R.id.sender_name_tv;
            TextView senderNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (senderNameTv == null) {
                break missingId;
            }

            id = R.id.sound_msg_area;
            FrameLayout soundMsgArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (soundMsgArea == null) {
                break missingId;
            }

            id = R.id.sound_msg_icon_iv;
            ImageView soundMsgIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (soundMsgIconIv == null) {
                break missingId;
            }

            id = R.id.sound_msg_time_tv;
            TextView soundMsgTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (soundMsgTimeTv == null) {
                break missingId;
            }

            id = R.id.text_msg_area;
            FrameLayout textMsgArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (textMsgArea == null) {
                break missingId;
            }

            // The root must be a MaxWidthLinearLayout or the cast throws ClassCastException. The
            // arguments must match the constructor's parameter order, since neighbours such as
            // msgImageIv and msgPlayIv share a type and a swap would compile but bind the wrong
            // view.
            return new QuoteMessageContentLayoutBinding((MaxWidthLinearLayout) rootView, fileIconIv, fileMsgArea,
                    fileNameTv, imageVideoMsgArea, msgAbstractTv, msgImageIv, msgPlayIv, senderNameTv, soundMsgArea,
                    soundMsgIconIv, soundMsgTimeTv, textMsgArea);
        }
        // Reached only via a break; getResourceName turns the stored id into its full
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
