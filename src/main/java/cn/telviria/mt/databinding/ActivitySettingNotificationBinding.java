/*
 * Binds the activity_setting_notification layout, resolving fourteen views under a
 * ConstraintLayout root: eleven ConstraintLayout rows, two IOSSwitchView views and a TextView.
 * Either inflate overload inflates the layout and passes the root to bind, which checks each id in
 * field order and stops at the first one not found. Only a complete set yields a binding; the
 * constructor then stores the fourteen views plus the root in final fields, so a binding's
 * references never change and stay tied to that one view tree. Rebinding means calling bind again,
 * which repeats all the lookups.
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

public final class ActivitySettingNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAttitudeComment;

  @NonNull
  public final ConstraintLayout clAttitudeLike;

  @NonNull
  public final ConstraintLayout clAttitudeReply;

  @NonNull
  public final ConstraintLayout clNewsComment;

  @NonNull
  public final ConstraintLayout clNewsLike;

  @NonNull
  public final ConstraintLayout clNewsReply;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clNotificationShowDetail;

  @NonNull
  public final ConstraintLayout clSignalMsg;

  @NonNull
  public final ConstraintLayout clSignalReply;

  @NonNull
  public final ConstraintLayout clVibrate;

  /**
   * Typed as IOSSwitchView; the matching layout entry must be that class or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final IOSSwitchView shakeSwitch;

  @NonNull
  public final IOSSwitchView switchNotificationShowDetail;

  @NonNull
  public final TextView tvNotificationStatus;

  /**
   * Private, so a binding can be made only through bind, which supplies the non-null arguments the
   * annotations declare.
   */
  private ActivitySettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttitudeComment, @NonNull ConstraintLayout clAttitudeLike,
      @NonNull ConstraintLayout clAttitudeReply, @NonNull ConstraintLayout clNewsComment,
      @NonNull ConstraintLayout clNewsLike, @NonNull ConstraintLayout clNewsReply,
      @NonNull ConstraintLayout clNotification, @NonNull ConstraintLayout clNotificationShowDetail,
      @NonNull ConstraintLayout clSignalMsg, @NonNull ConstraintLayout clSignalReply,
      @NonNull ConstraintLayout clVibrate, @NonNull IOSSwitchView shakeSwitch,
      @NonNull IOSSwitchView switchNotificationShowDetail, @NonNull TextView tvNotificationStatus) {
    this.rootView = rootView;
    this.clAttitudeComment = clAttitudeComment;
    this.clAttitudeLike = clAttitudeLike;
    this.clAttitudeReply = clAttitudeReply;
    this.clNewsComment = clNewsComment;
    this.clNewsLike = clNewsLike;
    this.clNewsReply = clNewsReply;
    this.clNotification = clNotification;
    this.clNotificationShowDetail = clNotificationShowDetail;
    this.clSignalMsg = clSignalMsg;
    this.clSignalReply = clSignalReply;
    this.clVibrate = clVibrate;
    this.shakeSwitch = shakeSwitch;
    this.switchNotificationShowDetail = switchNotificationShowDetail;
    this.tvNotificationStatus = tvNotificationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false; the
    // caller is left to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attaching happens
    // below so it is not done twice.
    View root = inflater.inflate(R.layout.activity_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the id that was not found.
    int id;
    missingId: {
      id = R.id.clAttitudeComment;
      // Lookup goes through the root's children and their descendants, so a matching id on the
      // root view itself is not found.
      ConstraintLayout clAttitudeComment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAttitudeComment == null) {
        break missingId;
      }

      id = R.id.clAttitudeLike;
      ConstraintLayout clAttitudeLike = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAttitudeLike == null) {
        break missingId;
      }

      id = R.id.clAttitudeReply;
      ConstraintLayout clAttitudeReply = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAttitudeReply == null) {
        break missingId;
      }

      id = R.id.clNewsComment;
      ConstraintLayout clNewsComment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNewsComment == null) {
        break missingId;
      }

      id = R.id.clNewsLike;
      ConstraintLayout clNewsLike = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNewsLike == null) {
        break missingId;
      }

      id = R.id.clNewsReply;
      ConstraintLayout clNewsReply = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNewsReply == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.clNotificationShowDetail;
      ConstraintLayout clNotificationShowDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNotificationShowDetail == null) {
        break missingId;
      }

      id = R.id.clSignalMsg;
      ConstraintLayout clSignalMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSignalMsg == null) {
        break missingId;
      }

      id = R.id.clSignalReply;
      ConstraintLayout clSignalReply = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSignalReply == null) {
        break missingId;
      }

      id = R.id.clVibrate;
      ConstraintLayout clVibrate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVibrate == null) {
        break missingId;
      }

      // Lookups switch here from ConstraintLayout to IOSSwitchView casts; if shakeSwitch is
      // missing, the eleven rows already found are dropped and the exception names shakeSwitch,
      // with the two later views never searched.
      id = R.id.shakeSwitch;
      IOSSwitchView shakeSwitch = (IOSSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (shakeSwitch == null) {
        break missingId;
      }

      id = R.id.switchNotificationShowDetail;
      IOSSwitchView switchNotificationShowDetail = (IOSSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationShowDetail == null) {
        break missingId;
      }

      id = R.id.tvNotificationStatus;
      // Last of the fourteen lookups; passing this check is the only way to reach the constructor
      // call below.
      TextView tvNotificationStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationStatus == null) {
        break missingId;
      }

      // Arguments follow the field order; since eleven share a type, a misplaced one still
      // compiles but binds the wrong row.
      return new ActivitySettingNotificationBinding((ConstraintLayout) rootView, clAttitudeComment,
          clAttitudeLike, clAttitudeReply, clNewsComment, clNewsLike, clNewsReply, clNotification,
          clNotificationShowDetail, clSignalMsg, clSignalReply, clVibrate, shakeSwitch,
          switchNotificationShowDetail, tvNotificationStatus);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // view that broke off the block.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the report type, so callers catching it learn which view is
    // missing only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
