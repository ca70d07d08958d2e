/*
 * Gives typed access to the views of the chat_minimalist_input_layout resource, so callers can
 * reach them without doing their own id lookups. Either inflate overload builds the view tree and
 * passes it to bind. A caller that already holds an inflated tree can call bind directly. bind
 * finds twenty views by id under the root and hands them, with the root, to the private
 * constructor. Every reference is final and set once, so a binding stays tied to the tree it was
 * built from, and bind throws instead of returning a binding that lacks a view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.inputedittext.TIMMentionEditText;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.waveview.VoiceWaveView;

public final class ChatMinimalistInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chatVoiceInput;

  @NonNull
  public final FrameLayout chatVoiceInputLayout;

  @NonNull
  public final ImageView chatbotInterruptButton;

  @NonNull
  public final TIMMentionEditText inputEditText;

  @NonNull
  public final ImageView inputFaceBtn;

  @NonNull
  public final ImageView inputImageBtn;

  @NonNull
  public final ImageView inputMoreBtn;

  @NonNull
  public final ImageView inputVoiceBtn;

  @NonNull
  public final FrameLayout moreGroups;

  @NonNull
  public final ImageView quoteCloseBtn;

  @NonNull
  public final LinearLayout quotePreviewBar;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final RelativeLayout replyPreviewBar;

  @NonNull
  public final ImageView replyPreviewBarCloseBtn;

  @NonNull
  public final View replyPreviewBarLine;

  @NonNull
  public final TextView replyPreviewBarName;

  @NonNull
  public final TextView replyPreviewBarText;

  @NonNull
  public final LinearLayout textInputLayout;

  @NonNull
  public final ImageView voiceDelete;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all twenty
   * lookups succeeded; every public field is therefore non-null on any instance.
   */
  private ChatMinimalistInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button chatVoiceInput, @NonNull FrameLayout chatVoiceInputLayout,
      @NonNull ImageView chatbotInterruptButton, @NonNull TIMMentionEditText inputEditText,
      @NonNull ImageView inputFaceBtn, @NonNull ImageView inputImageBtn,
      @NonNull ImageView inputMoreBtn, @NonNull ImageView inputVoiceBtn,
      @NonNull FrameLayout moreGroups, @NonNull ImageView quoteCloseBtn,
      @NonNull LinearLayout quotePreviewBar, @NonNull TextView quoteText,
      @NonNull RelativeLayout replyPreviewBar, @NonNull ImageView replyPreviewBarCloseBtn,
      @NonNull View replyPreviewBarLine, @NonNull TextView replyPreviewBarName,
      @NonNull TextView replyPreviewBarText, @NonNull LinearLayout textInputLayout,
      @NonNull ImageView voiceDelete, @NonNull VoiceWaveView voiceWaveView) {
    this.rootView = rootView;
    this.chatVoiceInput = chatVoiceInput;
    this.chatVoiceInputLayout = chatVoiceInputLayout;
    this.chatbotInterruptButton = chatbotInterruptButton;
    this.inputEditText = inputEditText;
    this.inputFaceBtn = inputFaceBtn;
    this.inputImageBtn = inputImageBtn;
    this.inputMoreBtn = inputMoreBtn;
    this.inputVoiceBtn = inputVoiceBtn;
    this.moreGroups = moreGroups;
    this.quoteCloseBtn = quoteCloseBtn;
    this.quotePreviewBar = quotePreviewBar;
    this.quoteText = quoteText;
    this.replyPreviewBar = replyPreviewBar;
    this.replyPreviewBarCloseBtn = replyPreviewBarCloseBtn;
    this.replyPreviewBarLine = replyPreviewBarLine;
    this.replyPreviewBarName = replyPreviewBarName;
    this.replyPreviewBarText = replyPreviewBarText;
    this.textInputLayout = textInputLayout;
    this.voiceDelete = voiceDelete;
    this.voiceWaveView = voiceWaveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, the top of the tree, which the caller places in a
    // window or parent.
    return rootView;
  }

  @NonNull
  public static ChatMinimalistInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's
    // LayoutParams from it, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.chat_minimalist_input_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; the
    // root is appended after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistInputLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found; only reaching the return inside the block avoids the exception.
    missingId: {
      id = R.id.chat_voice_input;
      // The lookup searches the views below rootView and returns null when no view has the id; the
      // target type comes from the assignment, so a view of another class there throws
      // ClassCastException instead of yielding null.
      Button chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.chat_voice_input_layout;
      FrameLayout chatVoiceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInputLayout == null) {
        break missingId;
      }

      id = R.id.chatbot_interrupt_button;
      ImageView chatbotInterruptButton = ViewBindings.findChildViewById(rootView, id);
      if (chatbotInterruptButton == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first absence: if the first three views are
      // found but input_edit_text is not, id holds R.id.input_edit_text and the remaining sixteen
      // are never searched.
      id = R.id.input_edit_text;
      TIMMentionEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_face_btn;
      ImageView inputFaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputFaceBtn == null) {
        break missingId;
      }

      id = R.id.input_image_btn;
      ImageView inputImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputImageBtn == null) {
        break missingId;
      }

      id = R.id.input_more_btn;
      ImageView inputMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreBtn == null) {
        break missingId;
      }

      id = R.id.input_voice_btn;
      ImageView inputVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputVoiceBtn == null) {
        break missingId;
      }

      id = R.id.more_groups;
      FrameLayout moreGroups = ViewBindings.findChildViewById(rootView, id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.quote_close_btn;
      ImageView quoteCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (quoteCloseBtn == null) {
        break missingId;
      }

      id = R.id.quote_preview_bar;
      LinearLayout quotePreviewBar = ViewBindings.findChildViewById(rootView, id);
      if (quotePreviewBar == null) {
        break missingId;
      }

      id = R.id.quote_text;
      TextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar;
      RelativeLayout replyPreviewBar = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBar == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar_close_btn;
      ImageView replyPreviewBarCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBarCloseBtn == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar_line;
      View replyPreviewBarLine = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBarLine == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar_name;
      TextView replyPreviewBarName = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBarName == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar_text;
      TextView replyPreviewBarText = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBarText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      LinearLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.voice_delete;
      ImageView voiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (voiceDelete == null) {
        break missingId;
      }

      id = R.id.voice_wave_view;
      VoiceWaveView voiceWaveView = ViewBindings.findChildViewById(rootView, id);
      if (voiceWaveView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; this cast runs only after every lookup has
      // succeeded, so a missing view is reported before a wrong root type.
      return new ChatMinimalistInputLayoutBinding((LinearLayout) rootView, chatVoiceInput,
          chatVoiceInputLayout, chatbotInterruptButton, inputEditText, inputFaceBtn, inputImageBtn,
          inputMoreBtn, inputVoiceBtn, moreGroups, quoteCloseBtn, quotePreviewBar, quoteText,
          replyPreviewBar, replyPreviewBarCloseBtn, replyPreviewBarLine, replyPreviewBarName,
          replyPreviewBarText, textInputLayout, voiceDelete, voiceWaveView);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no half-filled binding ever escapes to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
