/*
 * Gives typed references to the seven views of the account screen layout, so callers don't look
 * each one up by id. Both inflate overloads build the view tree from R.layout.activity_account and
 * pass its root to bind. bind finds every required view and hands them, with the root, to the
 * private constructor, or throws naming the first id it could not find. getRoot returns the
 * CoordinatorLayout at the top of that tree.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityAccountBinding implements ViewBinding {

    /**
     * Holds the top of the inflated tree. bind casts the root to CoordinatorLayout without
     * checking, so a layout with another root type fails there with ClassCastException.
     */
    private final CoordinatorLayout rootView;

    /**
     * Every public view field is final and set once by the constructor. bind never passes null, so
     * a binding that exists always has all seven views.
     */
    public final SuperTextView btnLogout;

    public final SuperTextView stvAccountLabel;

    public final SuperTextView stvBasicInfo;

    public final SuperTextView stvChangeEmail;

    public final SuperTextView stvChangePassword;

    public final MaterialToolbar toolbar;

    public final MaterialButton tvDeleteAccount;

    /**
     * Private so that bind is the only caller, which guarantees the null checks have already run.
     */
    private ActivityAccountBinding(CoordinatorLayout rootView, SuperTextView btnLogout,
            SuperTextView stvAccountLabel, SuperTextView stvBasicInfo,
            SuperTextView stvChangeEmail, SuperTextView stvChangePassword, MaterialToolbar toolbar,
            MaterialButton tvDeleteAccount) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.stvAccountLabel = stvAccountLabel;
        this.stvBasicInfo = stvBasicInfo;
        this.stvChangeEmail = stvChangeEmail;
        this.stvChangePassword = stvChangePassword;
        this.toolbar = toolbar;
        this.tvDeleteAccount = tvDeleteAccount;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only supplies layout params, and
        // attaching happens separately below, so bind always gets the layout's own root and not
        // the parent.
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view that
        // failed. The search stops at the first missing view, in this fixed order.
        missingId: {
            id = R.id.btn_logout;
            SuperTextView btnLogout = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.stv_account_label;
            SuperTextView stvAccountLabel = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvAccountLabel == null) {
                break missingId;
            }

            id = R.id.stv_basic_info;
            SuperTextView stvBasicInfo = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvBasicInfo == null) {
                break missingId;
            }

            id = R.id.stv_change_email;
            SuperTextView stvChangeEmail = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvChangeEmail == null) {
                break missingId;
            }

            id = R.id.stv_change_password;
            SuperTextView stvChangePassword = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvChangePassword == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_delete_account;
            MaterialButton tvDeleteAccount = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAccount == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view.
            return new ActivityAccountBinding((CoordinatorLayout) rootView, btnLogout,
                    stvAccountLabel, stvBasicInfo, stvChangeEmail, stvChangePassword, toolbar,
                    tvDeleteAccount);
        }
        // Example: if btn_logout is found but stv_account_label is not, id still holds
        // R.id.stv_account_label. The message ends with its full resource name, of the form
        // package:id/stv_account_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
