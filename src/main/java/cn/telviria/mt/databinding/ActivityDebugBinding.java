/*
 * Gives typed access to the twenty child views of the activity_debug layout: a set of buttons, two
 * AppCompatEditText inputs, several TextViews and a WebView. Either inflate overload inflates the
 * layout and passes its root to bind, and bind may also be called on a root inflated elsewhere.
 * bind checks each id in field-declaration order, and the constructor runs only after all twenty
 * are found, so no field of a built instance is null. A missing view aborts the call with a
 * NullPointerException carrying that view's resource name.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

/**
 * Instances are fixed holders: every field is final and is set once by the private constructor
 * that only bind calls.
 */
public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Holds the root handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChatCall;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnMat;

  @NonNull
  public final Button btnNim;

  @NonNull
  public final Button btnOpenWeb;

  @NonNull
  public final Button btnOpenWebMbti;

  @NonNull
  public final Button btnReward;

  @NonNull
  public final Button btnSelectImage;

  @NonNull
  public final Button btnSelectImageUpload;

  @NonNull
  public final Button btnSignalResult;

  @NonNull
  public final Button btnTaskTop;

  @NonNull
  public final Button btnVoice;

  @NonNull
  public final AppCompatEditText edtMbti;

  @NonNull
  public final AppCompatEditText edtWeb;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvImToken;

  @NonNull
  public final TextView tvMbtiUrl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * A standard android.webkit WebView; this class only holds the reference and configures nothing
   * on it.
   */
  @NonNull
  public final WebView wv;

  /**
   * Stores its twenty-one arguments unchanged; the argument order must match the order in which
   * bind passes them.
   */
  private ActivityDebugBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChatCall,
      @NonNull Button btnLogout, @NonNull Button btnMat, @NonNull Button btnNim,
      @NonNull Button btnOpenWeb, @NonNull Button btnOpenWebMbti, @NonNull Button btnReward,
      @NonNull Button btnSelectImage, @NonNull Button btnSelectImageUpload,
      @NonNull Button btnSignalResult, @NonNull Button btnTaskTop, @NonNull Button btnVoice,
      @NonNull AppCompatEditText edtMbti, @NonNull AppCompatEditText edtWeb, @NonNull TextView tvId,
      @NonNull TextView tvImToken, @NonNull TextView tvMbtiUrl, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull WebView wv) {
    this.rootView = rootView;
    this.btnChatCall = btnChatCall;
    this.btnLogout = btnLogout;
    this.btnMat = btnMat;
    this.btnNim = btnNim;
    this.btnOpenWeb = btnOpenWeb;
    this.btnOpenWebMbti = btnOpenWebMbti;
    this.btnReward = btnReward;
    this.btnSelectImage = btnSelectImage;
    this.btnSelectImageUpload = btnSelectImageUpload;
    this.btnSignalResult = btnSignalResult;
    this.btnTaskTop = btnTaskTop;
    this.btnVoice = btnVoice;
    this.edtMbti = edtMbti;
    this.edtWeb = edtWeb;
    this.tvId = tvId;
    this.tvImToken = tvImToken;
    this.tvMbtiUrl = tvMbtiUrl;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.wv = wv;
  }

  /**
   * Returns the same root view bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches the inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the inflater derive layout parameters without attaching, so
    // root is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // If btnChatCall through btnVoice are found but edtMbti is not, id equals R.id.edtMbti when
    // the block is left, and the seven later lookups are skipped.
    missingId: {
      id = R.id.btnChatCall;
      Button btnChatCall = ViewBindings.findChildViewById(rootView, id);
      if (btnChatCall == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnMat;
      Button btnMat = ViewBindings.findChildViewById(rootView, id);
      if (btnMat == null) {
        break missingId;
      }

      id = R.id.btnNim;
      Button btnNim = ViewBindings.findChildViewById(rootView, id);
      if (btnNim == null) {
        break missingId;
      }

      id = R.id.btnOpenWeb;
      Button btnOpenWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWeb == null) {
        break missingId;
      }

      id = R.id.btnOpenWebMbti;
      Button btnOpenWebMbti = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWebMbti == null) {
        break missingId;
      }

      id = R.id.btnReward;
      Button btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      Button btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.btnSelectImageUpload;
      Button btnSelectImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImageUpload == null) {
        break missingId;
      }

      id = R.id.btnSignalResult;
      Button btnSignalResult = ViewBindings.findChildViewById(rootView, id);
      if (btnSignalResult == null) {
        break missingId;
      }

      id = R.id.btnTaskTop;
      Button btnTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskTop == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      Button btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      // The declared type AppCompatEditText makes the assignment cast the found view, so a view
      // under this id that is not an AppCompatEditText throws ClassCastException here.
      id = R.id.edtMbti;
      AppCompatEditText edtMbti = ViewBindings.findChildViewById(rootView, id);
      if (edtMbti == null) {
        break missingId;
      }

      id = R.id.edtWeb;
      AppCompatEditText edtWeb = ViewBindings.findChildViewById(rootView, id);
      if (edtWeb == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvImToken;
      TextView tvImToken = ViewBindings.findChildViewById(rootView, id);
      if (tvImToken == null) {
        break missingId;
      }

      id = R.id.tvMbtiUrl;
      TextView tvMbtiUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvMbtiUrl == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds is the binding built.
      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityDebugBinding((ConstraintLayout) rootView, btnChatCall, btnLogout, btnMat,
          btnNim, btnOpenWeb, btnOpenWebMbti, btnReward, btnSelectImage, btnSelectImageUpload,
          btnSignalResult, btnTaskTop, btnVoice, edtMbti, edtWeb, tvId, tvImToken, tvMbtiUrl,
          tvName, tvPhone, wv);
    }
    // Maps the failing id to its resource name, in the form package:id/wv when wv is the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is ever reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
