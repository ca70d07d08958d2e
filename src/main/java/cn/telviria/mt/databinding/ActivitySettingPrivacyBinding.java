/*
 * Holds typed references to the views of the activity_setting_privacy layout: five
 * ConstraintLayout rows, three IOSSwitchView toggles and one TextView. Either inflate overload
 * builds the view tree from that layout and passes it to bind. bind looks up each required child
 * by ID and only then calls the private constructor, so every public field is set once and is
 * never null. Callers may also call bind directly on a tree already inflated from the same layout.
 * A missing child ends binding with a NullPointerException that names the resource ID.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.view.IOSSwitchView;

public final class ActivitySettingPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBlacklist;

  @NonNull
  public final ConstraintLayout clCloakingChat;

  @NonNull
  public final ConstraintLayout clCloakingHome;

  @NonNull
  public final ConstraintLayout clOnlineStatus;

  @NonNull
  public final ConstraintLayout clPersonalizedRecommend;

  @NonNull
  public final IOSSwitchView switchCloakingChat;

  @NonNull
  public final IOSSwitchView switchCloakingHome;

  @NonNull
  public final IOSSwitchView switchPersonalizedRecommend;

  @NonNull
  public final TextView tvOnlineStatus;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private ActivitySettingPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlacklist, @NonNull ConstraintLayout clCloakingChat,
      @NonNull ConstraintLayout clCloakingHome, @NonNull ConstraintLayout clOnlineStatus,
      @NonNull ConstraintLayout clPersonalizedRecommend,
      @NonNull IOSSwitchView switchCloakingChat, @NonNull IOSSwitchView switchCloakingHome,
      @NonNull IOSSwitchView switchPersonalizedRecommend, @NonNull TextView tvOnlineStatus) {
    this.rootView = rootView;
    this.clBlacklist = clBlacklist;
    this.clCloakingChat = clCloakingChat;
    this.clCloakingHome = clCloakingHome;
    this.clOnlineStatus = clOnlineStatus;
    this.clPersonalizedRecommend = clPersonalizedRecommend;
    this.switchCloakingChat = switchCloakingChat;
    this.switchCloakingHome = switchCloakingHome;
    this.switchPersonalizedRecommend = switchPersonalizedRecommend;
    this.tvOnlineStatus = tvOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout parameters come from it, but attaching is always
    // left to the next step; when attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_setting_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPrivacyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup breaks out on the first null, so views are checked in this fixed order and only
    // the first missing one is reported; a view found with the wrong class fails its cast with
    // ClassCastException instead.
    missingId: {
      id = R.id.clBlacklist;
      ConstraintLayout clBlacklist = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBlacklist == null) {
        break missingId;
      }

      id = R.id.clCloakingChat;
      ConstraintLayout clCloakingChat = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCloakingChat == null) {
        break missingId;
      }

      id = R.id.clCloakingHome;
      ConstraintLayout clCloakingHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCloakingHome == null) {
        break missingId;
      }

      id = R.id.clOnlineStatus;
      ConstraintLayout clOnlineStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOnlineStatus == null) {
        break missingId;
      }

      id = R.id.clPersonalizedRecommend;
      ConstraintLayout clPersonalizedRecommend = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPersonalizedRecommend == null) {
        break missingId;
      }

      id = R.id.switchCloakingChat;
      IOSSwitchView switchCloakingChat = (IOSSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchCloakingChat == null) {
        break missingId;
      }

      id = R.id.switchCloakingHome;
      IOSSwitchView switchCloakingHome = (IOSSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchCloakingHome == null) {
        break missingId;
      }

      id = R.id.switchPersonalizedRecommend;
      IOSSwitchView switchPersonalizedRecommend = (IOSSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalizedRecommend == null) {
        break missingId;
      }

      id = R.id.tvOnlineStatus;
      TextView tvOnlineStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new ActivitySettingPrivacyBinding((ConstraintLayout) rootView, clBlacklist,
          clCloakingChat, clCloakingHome, clOnlineStatus, clPersonalizedRecommend,
          switchCloakingChat, switchCloakingHome, switchPersonalizedRecommend, tvOnlineStatus);
    }
    // Reached only through a break; getResourceName turns the int ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
