/*
 * Wraps the activity_attitude_detail layout and exposes 35 of its views as typed final fields.
 * These are three ConstraintLayouts, two Group helpers, a fragment container, a FrameLayout, two
 * LinearLayouts, an ImageView, six progress bars, nine StarBar views and ten text views. Both
 * inflate overloads create the tree from the layout resource and hand its top view to bind. bind
 * resolves every field by id in a fixed order and builds the binding only when all 35 were found.
 * Otherwise it throws with the resource name of the first id that failed.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.view.StarBar;

public final class ActivityAttitudeDetailBinding implements ViewBinding {
    /**
     * Top view of the inflated tree. bind casts the view it receives to ConstraintLayout, so a
     * layout whose top element is another class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested ConstraintLayouts found below the root. They are separate from rootView, which
     * getRoot alone returns.
     */
    @NonNull
    public final ConstraintLayout clStar;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Holds a reference to the container view only. Any fragment shown inside it is reached
     * through a FragmentManager, not through this binding.
     */
    @NonNull
    public final FragmentContainerView fcvComment;

    @NonNull
    public final FrameLayout flInput;

    /**
     * A ConstraintLayout Group is itself a View, so bind finds it like any other child. By the
     * library's rules, changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group gHadMineScore;

    @NonNull
    public final Group gStarInput;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout llRank;

    @NonNull
    public final LinearLayout llWrite;

    /**
     * The six progress bars are separate fields, not an array. Code that updates them as a set has
     * to touch each field by name.
     */
    @NonNull
    public final ProgressBar pbFive;

    @NonNull
    public final ProgressBar pbFour;

    @NonNull
    public final ProgressBar pbMinusTwo;

    @NonNull
    public final ProgressBar pbOne;

    @NonNull
    public final ProgressBar pbThree;

    @NonNull
    public final ProgressBar pbTwo;

    /**
     * StarBar is the project's own view class. bind casts the found view to it, so a layout
     * element of any other class under this id throws ClassCastException instead of returning a
     * binding.
     */
    @NonNull
    public final StarBar starFive;

    @NonNull
    public final StarBar starFour;

    /**
     * Despite its prefix, this field is typed ConstraintLayout, not StarBar, and bind casts it the
     * same way.
     */
    @NonNull
    public final ConstraintLayout starInput;

    @NonNull
    public final StarBar starInputMinus;

    @NonNull
    public final StarBar starInputPositive;

    @NonNull
    public final StarBar starMine;

    @NonNull
    public final StarBar starMinus;

    @NonNull
    public final StarBar starOne;

    @NonNull
    public final StarBar starThree;

    @NonNull
    public final StarBar starTwo;

    /**
     * Ten TextView fields. Like every other field here, each is set once and never null after a
     * successful bind.
     */
    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvCommentOrderHot;

    @NonNull
    public final TextView tvCommentOrderNew;

    @NonNull
    public final TextView tvMineScoreTitle;

    @NonNull
    public final TextView tvRankTitle;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreTitle;

    @NonNull
    public final TextView tvStarInput;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root plus 35 views. The parameter order matches the lookup order in bind and the
     * argument list of its return. Adding or removing a view means changing the field, parameter,
     * assignment, lookup and argument together, or values land in the wrong fields.
     */
    private ActivityAttitudeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clStar,
            @NonNull ConstraintLayout clTop, @NonNull FragmentContainerView fcvComment,
            @NonNull FrameLayout flInput, @NonNull Group gHadMineScore, @NonNull Group gStarInput,
            @NonNull ImageView iv, @NonNull LinearLayout llRank, @NonNull LinearLayout llWrite,
            @NonNull ProgressBar pbFive, @NonNull ProgressBar pbFour, @NonNull ProgressBar pbMinusTwo,
            @NonNull ProgressBar pbOne, @NonNull ProgressBar pbThree, @NonNull ProgressBar pbTwo,
            @NonNull StarBar starFive, @NonNull StarBar starFour, @NonNull ConstraintLayout starInput,
            @NonNull StarBar starInputMinus, @NonNull StarBar starInputPositive, @NonNull StarBar starMine,
            @NonNull StarBar starMinus, @NonNull StarBar starOne, @NonNull StarBar starThree,
            @NonNull StarBar starTwo, @NonNull TextView tvCommentNum, @NonNull TextView tvCommentOrderHot,
            @NonNull TextView tvCommentOrderNew, @NonNull TextView tvMineScoreTitle,
            @NonNull TextView tvRankTitle, @NonNull TextView tvScore, @NonNull TextView tvScoreTitle,
            @NonNull TextView tvStarInput, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clStar = clStar;
        this.clTop = clTop;
        this.fcvComment = fcvComment;
        this.flInput = flInput;
        this.gHadMineScore = gHadMineScore;
        this.gStarInput = gStarInput;
        this.iv = iv;
        this.llRank = llRank;
        this.llWrite = llWrite;
        this.pbFive = pbFive;
        this.pbFour = pbFour;
        this.pbMinusTwo = pbMinusTwo;
        this.pbOne = pbOne;
        this.pbThree = pbThree;
        this.pbTwo = pbTwo;
        this.starFive = starFive;
        this.starFour = starFour;
        this.starInput = starInput;
        this.starInputMinus = starInputMinus;
        this.starInputPositive = starInputPositive;
        this.starMine = starMine;
        this.starMinus = starMinus;
        this.starOne = starOne;
        this.starThree = starThree;
        this.starTwo = starTwo;
        this.tvCommentNum = tvCommentNum;
        this.tvCommentOrderHot = tvCommentOrderHot;
        this.tvCommentOrderNew = tvCommentOrderNew;
        this.tvMineScoreTitle = tvMineScoreTitle;
        this.tvRankTitle = tvRankTitle;
        this.tvScore = tvScore;
        this.tvScoreTitle = tvScoreTitle;
        this.tvStarInput = tvStarInput;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root instance that bind received, cast once at construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching, so the top element's layout_ attributes
     * are not turned into layout params.
     */
    @NonNull
    public static ActivityAttitudeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttitudeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and the view is added by hand below. The parent
        // still supplies the root's layout params. When attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_attitude_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttitudeDetailBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up id, so the first missing view can be named below.
        int id;
        // A lookup that returns null breaks out of this block. Control then skips the return and
        // reaches the throw with id still set to the failing lookup. Only a run where all 35
        // lookups succeed reaches the return.
        missingId: {
            id = R.id.clStar;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself. The cast makes a type mismatch fail immediately rather than later at use.
            ConstraintLayout clStar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clStar == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.fcvComment;
            // Cast to FragmentContainerView. The layout element under this id must be that class,
            // or this throws ClassCastException.
            FragmentContainerView fcvComment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fcvComment == null) {
                break missingId;
            }

            id = R.id.flInput;
            FrameLayout flInput = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flInput == null) {
                break missingId;
            }

            id = R.id.gHadMineScore;
            // Groups are checked like views. A layout that drops a Group fails here, even though
            // Group draws nothing itself.
            Group gHadMineScore = (Group) ViewBindings.findChildViewById(rootView, id);
            if (gHadMineScore == null) {
                break missingId;
            }

            id = R.id.gStarInput;
            Group gStarInput = (Group) ViewBindings.findChildViewById(rootView, id);
            if (gStarInput == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.llRank;
            LinearLayout llRank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRank == null) {
                break missingId;
            }

            id = R.id.llWrite;
            LinearLayout llWrite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWrite == null) {
                break missingId;
            }

            id = R.id.pbFive;
            ProgressBar pbFive = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbFive == null) {
                break missingId;
            }

            id = R.id.pbFour;
            ProgressBar pbFour = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbFour == null) {
                break missingId;
            }

            id = R.id.pbMinusTwo;
            // Looked up between pbFour and pbOne, so a missing pbMinusTwo is reported before any
            // missing pbOne, pbThree or pbTwo.
            ProgressBar pbMinusTwo = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbMinusTwo == null) {
                break missingId;
            }

            id = R.id.pbOne;
            ProgressBar pbOne = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbOne == null) {
                break missingId;
            }

            id = R.id.pbThree;
            ProgressBar pbThree = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbThree == null) {
                break missingId;
            }

            id = R.id.pbTwo;
            ProgressBar pbTwo = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbTwo == null) {
                break missingId;
            }

            id = R.id.starFive;
            StarBar starFive = (StarBar) ViewBindings.findChildViewById(rootView, id);
            if (starFive == null) {
                break missingId;
            }

            id = R.id.starFour;
            StarBar starFour = (StarBar) ViewBindings.findChildViewById(rootView, id);
            if (starFour == null) {
                break missingId;
            }

            id = R.id.starInput;
            // Cast to ConstraintLayout to match the field type, not to StarBar like its
            // neighbours.
            ConstraintLayout starInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (starInput == null) {
                break missingId;
            }

            id = R.id.starInputMinus;
            StarBar starInputMinus = (StarBar) ViewBindings.findChildViewById(rootView, id);
            if (starInputMinus == null) {
                break missingId;
            }

            id = R.id.starInputPositive;
            StarBar starInputPositive = (StarBar) ViewBindings.findChildViewById(rootView, id);
            if (starInputPositive == null) {
                break missingId;
            }

            id = R.id.starMine;
            StarBar starMine = (StarBar) ViewBindings.findChildViewById(rootView, id);
            if (starMine == null) {
                break missingId;
            }

            id = R.id.starMinus;
            StarBar starMinus = (StarBar) ViewBindings.findChildViewById(rootView, id);
            if (starMinus == null) {
                break missingId;
            }

            id = R.id.starOne;
            StarBar starOne = (StarBar) ViewBindings.findChildViewById(rootView, id);
            if (starOne == null) {
                break missingId;
            }

            id = R.id.starThree;
            StarBar starThree = (StarBar) ViewBindings.findChildViewById(rootView, id);
            if (starThree == null) {
                break missingId;
            }

            id = R.id.starTwo;
            StarBar starTwo = (StarBar) ViewBindings.findChildViewById(rootView, id);
            if (starTwo == null) {
                break missingId;
            }

            id = R.id.tvCommentNum;
            TextView tvCommentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tvCommentOrderHot;
            TextView tvCommentOrderHot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentOrderHot == null) {
                break missingId;
            }

            id = R.id.tvCommentOrderNew;
            TextView tvCommentOrderNew = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentOrderNew == null) {
                break missingId;
            }

            id = R.id.tvMineScoreTitle;
            TextView tvMineScoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMineScoreTitle == null) {
                break missingId;
            }

            id = R.id.tvRankTitle;
            TextView tvRankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRankTitle == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvScoreTitle;
            TextView tvScoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvScoreTitle == null) {
                break missingId;
            }

            id = R.id.tvStarInput;
            TextView tvStarInput = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStarInput == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // Last lookup. If only tvTitle is missing, all 34 earlier views are found and then
            // discarded before the throw.
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The arguments must keep the constructor's order. Several neighbours share a type,
            // such as the StarBar and TextView runs, so swapping two of them still compiles but
            // binds the wrong views.
            return new ActivityAttitudeDetailBinding((ConstraintLayout) rootView, clStar, clTop, fcvComment,
                    flInput, gHadMineScore, gStarInput, iv, llRank, llWrite, pbFive, pbFour, pbMinusTwo,
                    pbOne, pbThree, pbTwo, starFive, starFour, starInput, starInputMinus, starInputPositive,
                    starMine, starMinus, starOne, starThree, starTwo, tvCommentNum, tvCommentOrderHot,
                    tvCommentOrderNew, tvMineScoreTitle, tvRankTitle, tvScore, tvScoreTitle, tvStarInput,
                    tvSubTitle, tvTitle);
        }
        // Example: if clStar and clTop exist but fcvComment does not, id was last set to
        // R.id.fcvComment. The message then ends with a resource name of the form
        // package:id/fcvComment, and later missing views are not mentioned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
