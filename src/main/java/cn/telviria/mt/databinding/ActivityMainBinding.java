/*
 * Binds the activity_main layout, giving typed access to a tab container, a TabLayout, a
 * ViewPager2 and a plain View, with the root ConstraintLayout also exposed as main. Either inflate
 * overload ends in bind, which resolves the children in order and throws a NullPointerException
 * with the resource name of the first one absent.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.telviria.mt.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ViewPager2 pageOrd;

    @NonNull
    public final TabLayout tlOrd;

    /**
     * Typed as plain View, so a view of any class with this id passes the lookup.
     */
    @NonNull
    public final View vNavigationHeight;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTab,
            @NonNull ConstraintLayout main, @NonNull ViewPager2 pageOrd, @NonNull TabLayout tlOrd,
            @NonNull View vNavigationHeight) {
        this.rootView = rootView;
        this.llTab = llTab;
        this.main = main;
        this.pageOrd = pageOrd;
        this.tlOrd = tlOrd;
        this.vNavigationHeight = vNavigationHeight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // For setContentView use: with no parent, the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than parent, which is the view bind needs.
        // parent must be non-null if attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its id.
        int id;
        missingId: {
            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            // Taken from rootView without a lookup, so it can never be the missing view; getRoot
            // and main return the same object.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.page_ord;
            ViewPager2 pageOrd = ViewBindings.findChildViewById(rootView, id);
            if (pageOrd == null) {
                break missingId;
            }

            id = R.id.tl_ord;
            TabLayout tlOrd = ViewBindings.findChildViewById(rootView, id);
            if (tlOrd == null) {
                break missingId;
            }

            id = R.id.v_navigation_height;
            // Example: if ll_tab, page_ord and tl_ord are found but v_navigation_height is not, id
            // holds R.id.v_navigation_height and the error names that view.
            View vNavigationHeight = ViewBindings.findChildViewById(rootView, id);
            if (vNavigationHeight == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, llTab, main, pageOrd,
                    tlOrd, vNavigationHeight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
