/*
 * Binds seven descendants of a RelativeLayout root to final fields: two TextViews, a LinearLayout,
 * an ImageView, a nested RelativeLayout, a plain View and a MessageRecyclerView. Callers get an
 * instance from one of the two inflate overloads, which both finish in bind, or by handing an
 * existing tree to bind. bind looks up each view by id in a fixed order and builds the object only
 * after every lookup succeeds. The first view that cannot be found stops the lookups and raises a
 * NullPointerException that names that id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MessageRecyclerView;

public final class ChatMinimalistForwardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout backBtnArea;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final RelativeLayout forwardTitle;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final View viewLine;

  private ChatMinimalistForwardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backBtn, @NonNull LinearLayout backBtnArea, @NonNull ImageView backIcon,
      @NonNull MessageRecyclerView chatMessageLayout, @NonNull RelativeLayout forwardTitle,
      @NonNull TextView middleTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backBtnArea = backBtnArea;
    this.backIcon = backIcon;
    this.chatMessageLayout = chatMessageLayout;
    this.forwardTitle = forwardTitle;
    this.middleTitle = middleTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes get no parent to resolve against, and
    // the returned tree is detached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so that bind always gets the layout root.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_minimalist_forward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistForwardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path. Because id is
    // assigned before each search, it still holds the missing id after the break. For example, if
    // back_icon is absent, back_btn and back_btn_area are found, the break leaves id equal to
    // R.id.back_icon, and the message names that resource.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_btn_area;
      LinearLayout backBtnArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backBtnArea == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      // The cast is unchecked, so a view of another class under this id throws a
      // ClassCastException here rather than the NullPointerException below.
      MessageRecyclerView chatMessageLayout = (MessageRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.forward_title;
      RelativeLayout forwardTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (forwardTitle == null) {
        break missingId;
      }

      id = R.id.middle_title;
      TextView middleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This view is not cast, so view_line may be any View subclass.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ChatMinimalistForwardLayoutBinding((RelativeLayout) rootView, backBtn,
          backBtnArea, backIcon, chatMessageLayout, forwardTitle, middleTitle, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
