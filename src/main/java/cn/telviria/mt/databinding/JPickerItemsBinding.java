/*
 * Inflates or binds the j_picker_items layout and exposes three LinearLayouts and three LoopView
 * wheels beside the LinearLayout root. Both inflate overloads build the tree and pass it to bind.
 * bind resolves the three containers first and then the three LoopViews. Only when all six are
 * found does it construct the binding, so every field is non-null.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.weigan.loopview.LoopView;

public final class JPickerItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout jLayout1;

    @NonNull
    public final LinearLayout jLayout2;

    @NonNull
    public final LinearLayout jLayout3;

    @NonNull
    public final LoopView jOptions1;

    @NonNull
    public final LoopView jOptions2;

    @NonNull
    public final LoopView jOptions3;

    /**
     * The three LinearLayout parameters and the three LoopView parameters each share a type, so
     * the argument order in bind is what decides which view lands in which field.
     */
    private JPickerItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout jLayout1,
            @NonNull LinearLayout jLayout2, @NonNull LinearLayout jLayout3,
            @NonNull LoopView jOptions1, @NonNull LoopView jOptions2, @NonNull LoopView jOptions3) {
        this.rootView = rootView;
        this.jLayout1 = jLayout1;
        this.jLayout2 = jLayout2;
        this.jLayout3 = jLayout3;
        this.jOptions1 = jOptions1;
        this.jOptions2 = jOptions2;
        this.jOptions3 = jOptions3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JPickerItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JPickerItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so bind receives the picker root rather than the
        // parent. Attaching happens afterwards through addView, so a non-null parent is required
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.j_picker_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JPickerItemsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported.
        int id;
        // The first null lookup breaks out with id holding that view's id, and the throw below
        // reports it. For example, if all three containers exist but j_options2 is absent, the
        // message names j_options2 and j_options3 is never looked up.
        missingId: {
            id = R.id.j_layout1;
            LinearLayout jLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (jLayout1 == null) {
                break missingId;
            }

            id = R.id.j_layout2;
            LinearLayout jLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (jLayout2 == null) {
                break missingId;
            }

            id = R.id.j_layout3;
            LinearLayout jLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (jLayout3 == null) {
                break missingId;
            }

            id = R.id.j_options1;
            // This cast throws a ClassCastException if the view under j_options1 is not a
            // LoopView; the same holds for the next two wheels.
            LoopView jOptions1 = (LoopView) ViewBindings.findChildViewById(rootView, id);
            if (jOptions1 == null) {
                break missingId;
            }

            id = R.id.j_options2;
            LoopView jOptions2 = (LoopView) ViewBindings.findChildViewById(rootView, id);
            if (jOptions2 == null) {
                break missingId;
            }

            id = R.id.j_options3;
            LoopView jOptions3 = (LoopView) ViewBindings.findChildViewById(rootView, id);
            if (jOptions3 == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new JPickerItemsBinding((LinearLayout) rootView, jLayout1, jLayout2, jLayout3,
                    jOptions1, jOptions2, jOptions3);
        }
        // The id is turned into its full resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
