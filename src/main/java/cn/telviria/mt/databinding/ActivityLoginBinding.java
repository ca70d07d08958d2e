/*
 * Binds the activity_login layout: a phone login button, an agreement checkbox and an agreement
 * text view, each found by id, plus the root ConstraintLayout exposed a second time as
 * loginMainDebug. inflate ends in bind, which throws a NullPointerException naming the first
 * required view it cannot find.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnPhoneLogin;

    @NonNull
    public final AppCompatCheckBox cbAgreement;

    /**
     * Holds the same object as rootView. It is the root rather than a child, so bind never
     * searches for it.
     */
    @NonNull
    public final ConstraintLayout loginMainDebug;

    @NonNull
    public final AppCompatTextView tvSpanAgreement;

    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnPhoneLogin, @NonNull AppCompatCheckBox cbAgreement,
            @NonNull ConstraintLayout loginMainDebug, @NonNull AppCompatTextView tvSpanAgreement) {
        this.rootView = rootView;
        this.btnPhoneLogin = btnPhoneLogin;
        this.cbAgreement = cbAgreement;
        this.loginMainDebug = loginMainDebug;
        this.tvSpanAgreement = tvSpanAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root instead of parent. addView
        // below attaches it, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its id.
        int id;
        missingId: {
            // The view id btn_phone_login maps to the field btnPhoneLogin. These ids are
            // snake_case, while tvSpanAgreement is looked up under a camel-case id.
            id = R.id.btn_phone_login;
            AppCompatButton btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnPhoneLogin == null) {
                break missingId;
            }

            id = R.id.cb_agreement;
            AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            // There is no lookup or null check here, and id is not reassigned. A failure after
            // this point therefore reports tvSpanAgreement and never this view. The cast throws a
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout loginMainDebug = (ConstraintLayout) rootView;

            id = R.id.tvSpanAgreement;
            AppCompatTextView tvSpanAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvSpanAgreement == null) {
                break missingId;
            }

            return new ActivityLoginBinding((ConstraintLayout) rootView, btnPhoneLogin, cbAgreement,
                    loginMainDebug, tvSpanAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
