/*
 * Holds typed references to the views of the dialog_bottom_signal layout, so callers reach each
 * child without repeated id lookups. Both inflate overloads create the view tree and pass it to
 * bind. bind looks up twenty-eight child views by id and passes them, with the ConstraintLayout
 * root, to the private constructor. Because bind throws on the first view it cannot find, every
 * public field of a returned instance is set and final. Instances share no state, and each inflate
 * or bind call returns a new binding over the tree it was given.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.shape.ShapeRelativeLayout;

import org.libpag.PAGImageView;

public final class DialogBottomSignalBinding implements ViewBinding {
  /**
   * Root of the tree; kept private and handed out only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clMore;

  /**
   * Looked up by R.id.cl_recommend: the id is snake_case while the field is camelCase, so a search
   * of the layout for clRecommend finds nothing.
   */
  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final AppCompatEditText edtSend;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final AppCompatImageView ivMediaClear;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Bound from R.id.iv_refresh, not from an id spelled like the field.
   */
  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * Comes from the org.libpag library, so the layout node with id pagVoicePlay must be a
   * PAGImageView for bind to succeed.
   */
  @NonNull
  public final PAGImageView pagVoicePlay;

  @NonNull
  public final ConstraintLayout playCl;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final ShapeRelativeLayout slPhoto;

  @NonNull
  public final ShapeRelativeLayout slPlay;

  @NonNull
  public final ShapeRelativeLayout slVoice;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEdtCnt;

  /**
   * Bound from R.id.tv_recommend; the same snake_case-id, camelCase-field split applies as for
   * clRecommend.
   */
  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores references without checking
   * them and relies on bind having already rejected missing views.
   */
  private DialogBottomSignalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull AppCompatCheckBox checkbox,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clMore,
      @NonNull ConstraintLayout clRecommend, @NonNull AppCompatEditText edtSend,
      @NonNull FrameLayout flMedia, @NonNull FrameLayout flPlay,
      @NonNull AppCompatImageView ivMediaClear, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatImageView ivPlay, @NonNull ImageView ivRefresh, @NonNull ImageView ivSignal,
      @NonNull AppCompatImageView ivVoice, @NonNull ImageView ivVoicePlay,
      @NonNull LinearLayout llRecord, @NonNull PAGImageView pagVoicePlay,
      @NonNull ConstraintLayout playCl, @NonNull TextView playTv,
      @NonNull ShapeRelativeLayout slPhoto, @NonNull ShapeRelativeLayout slPlay,
      @NonNull ShapeRelativeLayout slVoice, @NonNull TextView text, @NonNull TextView tvDuration,
      @NonNull TextView tvEdtCnt, @NonNull TextView tvRecommend, @NonNull TextView tvSync,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.checkbox = checkbox;
    this.clEdit = clEdit;
    this.clMore = clMore;
    this.clRecommend = clRecommend;
    this.edtSend = edtSend;
    this.flMedia = flMedia;
    this.flPlay = flPlay;
    this.ivMediaClear = ivMediaClear;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivRefresh = ivRefresh;
    this.ivSignal = ivSignal;
    this.ivVoice = ivVoice;
    this.ivVoicePlay = ivVoicePlay;
    this.llRecord = llRecord;
    this.pagVoicePlay = pagVoicePlay;
    this.playCl = playCl;
    this.playTv = playTv;
    this.slPhoto = slPhoto;
    this.slPlay = slPlay;
    this.slVoice = slVoice;
    this.text = text;
    this.tvDuration = tvDuration;
    this.tvEdtCnt = tvEdtCnt;
    this.tvRecommend = tvRecommend;
    this.tvSync = tvSync;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call; it is the view to add to a window or container when
    // the binding was inflated without attaching.
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is created with no parent, so it gets
   * no LayoutParams from one, and the caller attaches getRoot itself.
   */
  @NonNull
  public static DialogBottomSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root rather than
    // parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_bottom_signal, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a layout with a missing view is already attached to parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Accepts any tree with this layout, not only one made by inflate; rootView must be a
   * ConstraintLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static DialogBottomSignalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, when the lookup fails, id still names the view that
      // was absent.
      id = R.id.btnSend;
      // findChildViewById is generic over its result, so a view with the right id but the wrong
      // class fails here with ClassCastException instead of taking the missing-view path.
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // Lookups run in field order; if checkbox and tvTitle were both absent, only checkbox would
      // be reported.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clEdit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.clMore;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.edtSend;
      AppCompatEditText edtSend = ViewBindings.findChildViewById(rootView, id);
      if (edtSend == null) {
        break missingId;
      }

      id = R.id.flMedia;
      FrameLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.flPlay;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.ivMediaClear;
      AppCompatImageView ivMediaClear = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaClear == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivSignal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ivVoicePlay;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.pagVoicePlay;
      PAGImageView pagVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (pagVoicePlay == null) {
        break missingId;
      }

      id = R.id.playCl;
      ConstraintLayout playCl = ViewBindings.findChildViewById(rootView, id);
      if (playCl == null) {
        break missingId;
      }

      id = R.id.playTv;
      TextView playTv = ViewBindings.findChildViewById(rootView, id);
      if (playTv == null) {
        break missingId;
      }

      id = R.id.slPhoto;
      ShapeRelativeLayout slPhoto = ViewBindings.findChildViewById(rootView, id);
      if (slPhoto == null) {
        break missingId;
      }

      id = R.id.slPlay;
      ShapeRelativeLayout slPlay = ViewBindings.findChildViewById(rootView, id);
      if (slPlay == null) {
        break missingId;
      }

      id = R.id.slVoice;
      ShapeRelativeLayout slVoice = ViewBindings.findChildViewById(rootView, id);
      if (slVoice == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEdtCnt;
      TextView tvEdtCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvEdtCnt == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned a view; the root is cast rather than
      // looked up because it is the node the tree starts from.
      return new DialogBottomSignalBinding((ConstraintLayout) rootView, btnSend, checkbox, clEdit,
          clMore, clRecommend, edtSend, flMedia, flPlay, ivMediaClear, ivPhoto, ivPlay, ivRefresh,
          ivSignal, ivVoice, ivVoicePlay, llRecord, pagVoicePlay, playCl, playTv, slPhoto, slPlay,
          slVoice, text, tvDuration, tvEdtCnt, tvRecommend, tvSync, tvTitle);
    }
    // getResourceName turns the numeric id into a package:id/name string, so a missing tvTitle is
    // reported by a name ending in id/tvTitle; an id unknown to these resources raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code guarding against a layout without the expected views
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
