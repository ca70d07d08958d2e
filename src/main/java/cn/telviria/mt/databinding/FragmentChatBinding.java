/*
 * Binds the fragment_chat layout, rooted in a ConstraintLayout, to six views and to a nested
 * binding for an included hint layout. Creation flows from inflate to bind, and bind walks the
 * seven ids in a fixed order. It returns an instance only when every id resolves and throws for
 * the first that does not. The included layout is bound by handing its root to
 * ChatMessageHintTopBinding.bind, so this binding exposes that object rather than the raw included
 * view.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class FragmentChatBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Holds the object that ChatMessageHintTopBinding.bind returned for the included root, not a
    * view.
    */
   @NonNull
   public final ChatMessageHintTopBinding chatHintInclude;

   @NonNull
   public final ConstraintLayout clBar;

   @NonNull
   public final FragmentContainerView fragmentContainerView;

   @NonNull
   public final TextView messageRightFeedTv;

   /**
    * Declared as a plain View, so whatever view type the layout places under this id is accepted
    * without a cast.
    */
   @NonNull
   public final View messageTopFeedClick;

   @NonNull
   public final ImageView messageTopFeedIv;

   @NonNull
   public final TextView messageTopPlaceTv;

   private FragmentChatBinding(@NonNull ConstraintLayout rootView,
       @NonNull ChatMessageHintTopBinding chatHintInclude, @NonNull ConstraintLayout clBar,
       @NonNull FragmentContainerView fragmentContainerView, @NonNull TextView messageRightFeedTv,
       @NonNull View messageTopFeedClick, @NonNull ImageView messageTopFeedIv,
       @NonNull TextView messageTopPlaceTv) {
      this.rootView = rootView;
      this.chatHintInclude = chatHintInclude;
      this.clBar = clBar;
      this.fragmentContainerView = fragmentContainerView;
      this.messageRightFeedTv = messageRightFeedTv;
      this.messageTopFeedClick = messageTopFeedClick;
      this.messageTopFeedIv = messageTopFeedIv;
      this.messageTopPlaceTv = messageTopPlaceTv;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_chat, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentChatBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.chat_hint_include;
        // Left uncast because it is only passed on to the nested binding's bind.
        View chatHintInclude = ViewBindings.findChildViewById(rootView, id);
        if (chatHintInclude == null) {
          break missingId;
        }
        // The nested bind runs before clBar and the later ids are searched. Anything it throws
        // therefore propagates out of this method first, ahead of any missing-id check below.
        ChatMessageHintTopBinding binding_chatHintInclude = ChatMessageHintTopBinding.bind(chatHintInclude);

        id = R.id.clBar;
        ConstraintLayout clBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clBar == null) {
          break missingId;
        }

        id = R.id.fragment_container_view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainerView == null) {
          break missingId;
        }

        id = R.id.message_right_feed_tv;
        TextView messageRightFeedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (messageRightFeedTv == null) {
          break missingId;
        }

        id = R.id.message_top_feed_click;
        View messageTopFeedClick = ViewBindings.findChildViewById(rootView, id);
        if (messageTopFeedClick == null) {
          break missingId;
        }

        id = R.id.message_top_feed_iv;
        ImageView messageTopFeedIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (messageTopFeedIv == null) {
          break missingId;
        }

        id = R.id.message_top_place_tv;
        TextView messageTopPlaceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (messageTopPlaceTv == null) {
          break missingId;
        }

        // The root cast to ConstraintLayout throws ClassCastException if the layout root is
        // another type.
        return new FragmentChatBinding((ConstraintLayout) rootView, binding_chatHintInclude,
            clBar, fragmentContainerView, messageRightFeedTv, messageTopFeedClick,
            messageTopFeedIv, messageTopPlaceTv);
      }
      // id is whichever of the seven lookups returned null. For example, a missing
      // message_top_feed_iv means the first five lookups succeeded and message_top_place_tv was
      // never tried.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
