/*
 * Holds typed references to the child views of R.layout.activity_edit_user_info, so callers read
 * fields instead of searching the view tree. inflate builds the tree from that layout and passes
 * it to bind; callers that already have the tree can call bind directly. bind looks up 37 child
 * IDs one at a time and stops at the first one that is absent. Otherwise it passes all of them,
 * plus the root, to the private constructor. The resulting object does not change afterwards,
 * because every field is final and set once.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.back_nav.BackNavBarImageView;

import eightbitlab.com.blurview.BlurView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). The constructor is
 * private, so instances are only created through bind or the inflate methods that call it.
 */
public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot() returns. bind stores the same object in
   * userRootCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attitudeQuestionList;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clAvatar;

  /**
   * Declared as a LinearLayout, and bind casts to this type, so the view with this ID must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout clBirth;

  @NonNull
  public final LinearLayout clCity;

  @NonNull
  public final LinearLayout clFriendship;

  @NonNull
  public final FrameLayout clMotto;

  @NonNull
  public final LinearLayout clNickName;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout entryTag;

  @NonNull
  public final ConstraintLayout hasAttitudeQuestion;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarBg;

  /**
   * A project view type. The lookup casts to it, so the layout must use this class for iv_bar_back
   * or bind throws ClassCastException.
   */
  @NonNull
  public final BackNavBarImageView ivBarBack;

  @NonNull
  public final AppCompatImageView ivMainBg;

  /**
   * Typed as a plain View, so bind stores whatever view carries iv_select_bg without a cast.
   */
  @NonNull
  public final View ivSelectBg;

  @NonNull
  public final FrameLayout llNotAttitudeQuestion;

  @NonNull
  public final LinearLayout llTagEntry;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAttitudesScore;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityScore;

  @NonNull
  public final TextView tvExpressingAttitudes;

  @NonNull
  public final TextView tvFriendship;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMotto;

  @NonNull
  public final TextView tvMottoScore;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProgressHint;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvStatementSquare;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final LinearLayout tvTagTitleLayout;

  @NonNull
  public final TextView tvTagTitleScore;

  /**
   * Not a separate child: bind casts the root itself instead of searching for it, so this is
   * always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout userRootCl;

  /**
   * Private so that instances only come from bind, which has already rejected null views. The
   * constructor itself only copies arguments into fields and checks nothing.
   */
  private ActivityEditUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attitudeQuestionList, @NonNull BlurView blurView,
      @NonNull ConstraintLayout clAvatar, @NonNull LinearLayout clBirth,
      @NonNull LinearLayout clCity, @NonNull LinearLayout clFriendship,
      @NonNull FrameLayout clMotto, @NonNull LinearLayout clNickName,
      @NonNull ConstraintLayout clProgress, @NonNull ConstraintLayout entryTag,
      @NonNull ConstraintLayout hasAttitudeQuestion, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatarBg, @NonNull BackNavBarImageView ivBarBack,
      @NonNull AppCompatImageView ivMainBg, @NonNull View ivSelectBg,
      @NonNull FrameLayout llNotAttitudeQuestion, @NonNull LinearLayout llTagEntry,
      @NonNull ProgressBar pb, @NonNull RecyclerView rvTag, @NonNull TextView tvAttitudesScore,
      @NonNull AppCompatTextView tvBarTitle, @NonNull TextView tvBirth, @NonNull TextView tvCity,
      @NonNull TextView tvCityScore, @NonNull TextView tvExpressingAttitudes,
      @NonNull TextView tvFriendship, @NonNull TextView tvGender, @NonNull TextView tvMotto,
      @NonNull TextView tvMottoScore, @NonNull TextView tvNickName,
      @NonNull TextView tvProgressHint, @NonNull TextView tvProgressTitle,
      @NonNull TextView tvStatementSquare, @NonNull TextView tvTagTitle,
      @NonNull LinearLayout tvTagTitleLayout, @NonNull TextView tvTagTitleScore,
      @NonNull ConstraintLayout userRootCl) {
    this.rootView = rootView;
    this.attitudeQuestionList = attitudeQuestionList;
    this.blurView = blurView;
    this.clAvatar = clAvatar;
    this.clBirth = clBirth;
    this.clCity = clCity;
    this.clFriendship = clFriendship;
    this.clMotto = clMotto;
    this.clNickName = clNickName;
    this.clProgress = clProgress;
    this.entryTag = entryTag;
    this.hasAttitudeQuestion = hasAttitudeQuestion;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBarBack = ivBarBack;
    this.ivMainBg = ivMainBg;
    this.ivSelectBg = ivSelectBg;
    this.llNotAttitudeQuestion = llNotAttitudeQuestion;
    this.llTagEntry = llTagEntry;
    this.pb = pb;
    this.rvTag = rvTag;
    this.tvAttitudesScore = tvAttitudesScore;
    this.tvBarTitle = tvBarTitle;
    this.tvBirth = tvBirth;
    this.tvCity = tvCity;
    this.tvCityScore = tvCityScore;
    this.tvExpressingAttitudes = tvExpressingAttitudes;
    this.tvFriendship = tvFriendship;
    this.tvGender = tvGender;
    this.tvMotto = tvMotto;
    this.tvMottoScore = tvMottoScore;
    this.tvNickName = tvNickName;
    this.tvProgressHint = tvProgressHint;
    this.tvProgressTitle = tvProgressTitle;
    this.tvStatementSquare = tvStatementSquare;
    this.tvTagTitle = tvTagTitle;
    this.tvTagTitleLayout = tvTagTitleLayout;
    this.tvTagTitleScore = tvTagTitleScore;
    this.userRootCl = userRootCl;
  }

  /**
   * Returns the view that inflate created or that the caller passed to bind. The same reference is
   * also exposed as userRootCl.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build the root's layout params from, so the caller must attach the root itself.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only lets the inflater produce layout params that suit that container;
   * attaching is done separately. Passing attachToParent true with a null parent fails at
   * parent.addView, so true requires a non-null parent.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed here: with true the inflater would add the root to parent and return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a required view is missing, the root is
      // already inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child by ID, casts it to its field's type, and builds the binding only
   * when all are present. A view that has the right ID but a different type causes a
   * ClassCastException instead of the missing-view error. The tree may come from anywhere, as long
   * as it contains these IDs with these types.
   */
  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found. It is declared outside the block so the error path below can read it.
    int id;
    // Labeled block with a single failure exit: each null check breaks to the throw below and
    // skips the return, so no nesting is needed. Lookups run top to bottom and the first missing
    // ID is the one reported. For example, if both blurView and pb are absent, only blurView is
    // named.
    missingId: {
      id = R.id.attitudeQuestionList;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself.
      // That is why the root is never looked up this way.
      RecyclerView attitudeQuestionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (attitudeQuestionList == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.clAvatar;
      ConstraintLayout clAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.clBirth;
      LinearLayout clBirth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBirth == null) {
        break missingId;
      }

      id = R.id.clCity;
      LinearLayout clCity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.clFriendship;
      LinearLayout clFriendship = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFriendship == null) {
        break missingId;
      }

      id = R.id.clMotto;
      FrameLayout clMotto = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMotto == null) {
        break missingId;
      }

      id = R.id.clNickName;
      LinearLayout clNickName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNickName == null) {
        break missingId;
      }

      id = R.id.clProgress;
      ConstraintLayout clProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.entryTag;
      ConstraintLayout entryTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (entryTag == null) {
        break missingId;
      }

      // The layout ID is snake_case while the field is camelCase, so has_attitude_question is
      // stored in hasAttitudeQuestion. The same applies to the other snake_case IDs below.
      id = R.id.has_attitude_question;
      ConstraintLayout hasAttitudeQuestion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hasAttitudeQuestion == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      AppCompatImageView ivAvatarBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      BackNavBarImageView ivBarBack = (BackNavBarImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_main_bg;
      AppCompatImageView ivMainBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainBg == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      // No cast here, so this lookup can only fail by being absent, never by type.
      View ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.ll_not_attitude_question;
      FrameLayout llNotAttitudeQuestion = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotAttitudeQuestion == null) {
        break missingId;
      }

      id = R.id.llTagEntry;
      LinearLayout llTagEntry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTagEntry == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvAttitudesScore;
      TextView tvAttitudesScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudesScore == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      AppCompatTextView tvBarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityScore;
      TextView tvCityScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityScore == null) {
        break missingId;
      }

      id = R.id.tvExpressingAttitudes;
      TextView tvExpressingAttitudes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpressingAttitudes == null) {
        break missingId;
      }

      id = R.id.tvFriendship;
      TextView tvFriendship = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendship == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvMotto;
      TextView tvMotto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMotto == null) {
        break missingId;
      }

      id = R.id.tvMottoScore;
      TextView tvMottoScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMottoScore == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvProgressHint;
      TextView tvProgressHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressHint == null) {
        break missingId;
      }

      id = R.id.tvProgressTitle;
      TextView tvProgressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_statement_square;
      TextView tvStatementSquare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatementSquare == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      TextView tvTagTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tvTagTitleLayout;
      LinearLayout tvTagTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvTagTitleScore;
      TextView tvTagTitleScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitleScore == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, after every child lookup has passed.
      ConstraintLayout userRootCl = (ConstraintLayout) rootView;

      // Reached only when every lookup above succeeded. The root is cast again for the private
      // rootView field, so rootView and userRootCl hold the same object.
      return new ActivityEditUserInfoBinding((ConstraintLayout) rootView, attitudeQuestionList,
          blurView, clAvatar, clBirth, clCity, clFriendship, clMotto, clNickName, clProgress,
          entryTag, hasAttitudeQuestion, ivAvatar, ivAvatarBg, ivBarBack, ivMainBg, ivSelectBg,
          llNotAttitudeQuestion, llTagEntry, pb, rvTag, tvAttitudesScore, tvBarTitle, tvBirth,
          tvCity, tvCityScore, tvExpressingAttitudes, tvFriendship, tvGender, tvMotto, tvMottoScore,
          tvNickName, tvProgressHint, tvProgressTitle, tvStatementSquare, tvTagTitle,
          tvTagTitleLayout, tvTagTitleScore, userRootCl);
    }
    // Turns the numeric ID into its full resource name (package:type/entry) so the message is
    // readable. getResourceName throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // filled binding. The message ends with the name of the first ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
