/*
 * Gives typed, non-null references to the views of the activity_email_login layout. Both inflate
 * overloads build the tree with LayoutInflater and pass the root to bind. bind looks up each
 * required child by id, in order, and either builds the binding or throws, naming the first
 * missing view. Each view field is final and set only by the private constructor, so a binding
 * never changes after bind returns it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityEmailLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnLogin;

    /**
     * The email field is held directly as an AutoCompleteTextView, while the password text is
     * reachable only through tilPassword.getEditText(), which is nullable.
     */
    @NonNull
    public final AutoCompleteTextView etEmail;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvNewUser;

    @NonNull
    public final TextView tvSignUp;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after all lookups succeed. Arguments are matched by position and
     * several share a type, so their order must follow the parameter list exactly.
     */
    private ActivityEmailLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin,
            @NonNull AutoCompleteTextView etEmail, @NonNull ImageButton ibBack, @NonNull TextInputLayout tilEmail,
            @NonNull TextInputLayout tilPassword, @NonNull TextView tvForgotPassword,
            @NonNull TextView tvNewUser, @NonNull TextView tvSignUp, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.ibBack = ibBack;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tvForgotPassword = tvForgotPassword;
        this.tvNewUser = tvNewUser;
        this.tvSignUp = tvSignUp;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent stays false in this call so that the returned view is this layout's root,
        // not the parent. The parent still supplies layout params, and attaching happens below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_email_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A failed check breaks out of this block past the return. The code after the block runs
        // only for a missing view, with id naming it.
        missingId: {
            id = R.id.btn_login;
            MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.et_email;
            AutoCompleteTextView etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.til_email;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.til_password;
            TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilPassword == null) {
                break missingId;
            }

            id = R.id.tv_forgot_password;
            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tv_new_user;
            TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUser == null) {
                break missingId;
            }

            id = R.id.tv_sign_up;
            TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be this layout's ConstraintLayout root; any other view type throws a
            // ClassCastException at this cast.
            return new ActivityEmailLoginBinding((ConstraintLayout) rootView, btnLogin, etEmail, ibBack,
                    tilEmail, tilPassword, tvForgotPassword, tvNewUser, tvSignUp, tvTitle);
        }
        // For example, if btn_login and et_email are found but ib_back is not, id is R.id.ib_back
        // here and the message ends with a name of the form package:id/ib_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
