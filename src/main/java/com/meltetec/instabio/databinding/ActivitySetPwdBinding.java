/*
 * Wraps the activity_set_pwd layout: inflate builds its view tree and passes the root to bind,
 * which finds eight required children by id and stores them, with the root, in final fields. bind
 * checks the children in a fixed order and stops at the first one it cannot find, turning that id
 * into a NullPointerException that carries the resource name. A successful binding never changes
 * its fields afterwards, so it stays tied to the one view tree it was built from.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class ActivitySetPwdBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot(); its CoordinatorLayout type matches the cast in
     * bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final QMUIConstraintLayout clPwd;

    @NonNull
    public final EditText etConfirm;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvConfirmLabel;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvPwdLabel;

    private ActivitySetPwdBinding(@NonNull CoordinatorLayout rootView,
            @NonNull QMUIConstraintLayout clPwd, @NonNull EditText etConfirm,
            @NonNull EditText etPwd, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvConfirmLabel, @NonNull TextView tvEmail, @NonNull TextView tvLabel,
            @NonNull TextView tvPwdLabel) {
        this.rootView = rootView;
        this.clPwd = clPwd;
        this.etConfirm = etConfirm;
        this.etPwd = etPwd;
        this.toolbar = toolbar;
        this.tvConfirmLabel = tvConfirmLabel;
        this.tvEmail = tvEmail;
        this.tvLabel = tvLabel;
        this.tvPwdLabel = tvPwdLabel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container and stays
        // detached; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater returns
        // the parent instead of the layout root that bind needs; the parent is still used to build
        // layout params. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetPwdBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its id in id before searching, so a break leaves id holding the
        // first view not found: if cl_pwd and et_confirm exist but et_pwd does not, control leaves
        // the block with id equal to R.id.et_pwd and the later lookups never run.
        missingId: {
            id = R.id.cl_pwd;
            QMUIConstraintLayout clPwd = ViewBindings.findChildViewById(rootView, id);
            if (clPwd == null) {
                break missingId;
            }

            id = R.id.et_confirm;
            EditText etConfirm = ViewBindings.findChildViewById(rootView, id);
            if (etConfirm == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_confirm_label;
            TextView tvConfirmLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmLabel == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_pwd_label;
            TextView tvPwdLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPwdLabel == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // rootView is not a CoordinatorLayout.
            return new ActivitySetPwdBinding((CoordinatorLayout) rootView, clPwd, etConfirm, etPwd,
                    toolbar, tvConfirmLabel, tvEmail, tvLabel, tvPwdLabel);
        }
        // Reached only through a break; getResourceName turns the numeric id into a name of the
        // form package:id/et_pwd so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
