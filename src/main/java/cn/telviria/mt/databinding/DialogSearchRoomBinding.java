/*
 * Gives typed access to the eight child views of the dialog_search_room layout, held under a
 * ConstraintLayout root. Each inflate overload inflates the layout and passes the result to bind.
 * bind searches for the children in a fixed order and throws a NullPointerException naming the
 * first missing id. Only when all eight are found does it call the private constructor, so the
 * fields are never null.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class DialogSearchRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView roomCover;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogSearchRoomBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edSearch,
      @NonNull LinearLayout llSearch, @NonNull ImageView roomCover, @NonNull TextView tvRoomTitle,
      @NonNull TextView tvSearch, @NonNull TextView tvStrength, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.llSearch = llSearch;
    this.roomCover = roomCover;
    this.tvRoomTitle = tvRoomTitle;
    this.tvSearch = tvSearch;
    this.tvStrength = tvStrength;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here, because the inflater is always told
    // not to attach. The view is added afterwards only when attachToParent is true, and a null
    // parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_search_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchRoomBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the throw below with id still naming the view that was
    // missing. For example, if ed_search and ll_search resolve but room_cover does not, the
    // exception names room_cover. A found view of the wrong type fails its cast with a
    // ClassCastException.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.room_cover;
      ImageView roomCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_strength;
      TextView tvStrength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This id uses the name tvTitle as it stands in the resources, unlike the underscore names
      // used by the other lookups in this method.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSearchRoomBinding((ConstraintLayout) rootView, edSearch, llSearch, roomCover,
          tvRoomTitle, tvSearch, tvStrength, tvTip, tvTitle);
    }
    // The numeric id is turned back into its resource name so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
