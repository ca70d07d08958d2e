/*
 * Inflates or binds the item_visit layout and exposes fourteen child views as final fields beside
 * the ConstraintLayout root: a nested ConstraintLayout, two FrameLayouts, four ImageViews and
 * seven TextViews. Both inflate overloads build the tree and pass it to bind. bind resolves the
 * children one by one in a fixed order, from contentLayout to tvSuffix. The private constructor is
 * called only after all fourteen are found, so a constructed binding never holds a null view.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemVisitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout flChatCnt;

    @NonNull
    public final FrameLayout flHomeCnt;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBlurChat;

    @NonNull
    public final ImageView ivBlurHome;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvChatCnt;

    @NonNull
    public final TextView tvChatCntEnd;

    @NonNull
    public final TextView tvDataTime;

    @NonNull
    public final TextView tvHomeCnt;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPrefix;

    @NonNull
    public final TextView tvSuffix;

    /**
     * Parameter order must match the argument order in bind's return statement; the parameters
     * share types, so a swap between two ImageViews or two TextViews would compile but bind the
     * wrong views.
     */
    private ItemVisitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout flChatCnt,
            @NonNull FrameLayout flHomeCnt, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBlurChat, @NonNull ImageView ivBlurHome,
            @NonNull ImageView ivGender, @NonNull TextView tvChatCnt,
            @NonNull TextView tvChatCntEnd, @NonNull TextView tvDataTime,
            @NonNull TextView tvHomeCnt, @NonNull TextView tvNickName, @NonNull TextView tvPrefix,
            @NonNull TextView tvSuffix) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.flChatCnt = flChatCnt;
        this.flHomeCnt = flHomeCnt;
        this.ivAvatar = ivAvatar;
        this.ivBlurChat = ivBlurChat;
        this.ivBlurHome = ivBlurHome;
        this.ivGender = ivGender;
        this.tvChatCnt = tvChatCnt;
        this.tvChatCntEnd = tvChatCntEnd;
        this.tvDataTime = tvDataTime;
        this.tvHomeCnt = tvHomeCnt;
        this.tvNickName = tvNickName;
        this.tvPrefix = tvPrefix;
        this.tvSuffix = tvSuffix;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind receives the item root, not the parent. A non-null
        // parent still supplies layout params. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVisitBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported.
        int id;
        // The first null lookup breaks out with id still set to that view's id, and the throw
        // after this block reports it. Views later in the order are not checked. For example, if
        // flHomeCnt and tvSuffix are both absent, only flHomeCnt is named.
        missingId: {
            id = R.id.contentLayout;
            // Each cast to its declared type throws a ClassCastException if the layout has a view
            // of another type under that id; that is a different failure from the missing-view
            // exception.
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.flChatCnt;
            FrameLayout flChatCnt = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flChatCnt == null) {
                break missingId;
            }

            id = R.id.flHomeCnt;
            FrameLayout flHomeCnt = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flHomeCnt == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBlurChat;
            ImageView ivBlurChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBlurChat == null) {
                break missingId;
            }

            id = R.id.ivBlurHome;
            ImageView ivBlurHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBlurHome == null) {
                break missingId;
            }

            id = R.id.ivGender;
            ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.tvChatCnt;
            TextView tvChatCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChatCnt == null) {
                break missingId;
            }

            id = R.id.tvChatCntEnd;
            TextView tvChatCntEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChatCntEnd == null) {
                break missingId;
            }

            id = R.id.tvDataTime;
            TextView tvDataTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDataTime == null) {
                break missingId;
            }

            id = R.id.tvHomeCnt;
            TextView tvHomeCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomeCnt == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvPrefix;
            TextView tvPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrefix == null) {
                break missingId;
            }

            id = R.id.tvSuffix;
            TextView tvSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSuffix == null) {
                break missingId;
            }

            // The root cast requires bind to be given a ConstraintLayout; a different root type
            // fails here after all fourteen child lookups have already succeeded.
            return new ItemVisitBinding((ConstraintLayout) rootView, contentLayout, flChatCnt,
                    flHomeCnt, ivAvatar, ivBlurChat, ivBlurHome, ivGender, tvChatCnt, tvChatCntEnd,
                    tvDataTime, tvHomeCnt, tvNickName, tvPrefix, tvSuffix);
        }
        // The numeric id is turned into its full resource name so the exception message identifies
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
