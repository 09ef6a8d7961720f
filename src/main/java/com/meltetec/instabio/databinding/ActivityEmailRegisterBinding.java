/*
 * Gives typed, non-null references to the views of the activity_email_register layout. Either
 * inflate overload creates the tree and passes its root to bind. bind looks up each required child
 * by id in a fixed order and builds the binding through the private constructor only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id. Fields
 * are final and public, so callers read views straight from the returned object.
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

public final class ActivityEmailRegisterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSignup;

    /**
     * Email is held as the AutoCompleteTextView itself, while the password and confirm-password
     * texts are reachable only through their TextInputLayouts' nullable getEditText.
     */
    @NonNull
    public final AutoCompleteTextView etEmail;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final TextInputLayout tilConfirmPassword;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRegisterAgreement;

    @NonNull
    public final TextView tvTitle;

    /**
     * Three TextInputLayout parameters sit in a row. Swapping tilConfirmPassword, tilEmail or
     * tilPassword in a call would compile yet put the wrong input in each field, so the order must
     * follow this list.
     */
    private ActivityEmailRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSignup,
            @NonNull AutoCompleteTextView etEmail, @NonNull ImageButton ibBack,
            @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilEmail,
            @NonNull TextInputLayout tilPassword, @NonNull TextView tvLogin,
            @NonNull TextView tvRegisterAgreement, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSignup = btnSignup;
        this.etEmail = etEmail;
        this.ibBack = ibBack;
        this.tilConfirmPassword = tilConfirmPassword;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tvLogin = tvLogin;
        this.tvRegisterAgreement = tvRegisterAgreement;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns this layout's root rather than the parent, which
        // bind needs. The optional attach step below requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_email_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only descendants of rootView are searched, not rootView itself, so pass the layout's root.
     * If several views are missing, only the first one in the order below is reported.
     */
    @NonNull
    public static ActivityEmailRegisterBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A break leaves this block and skips the return, so the throw after it runs only when a
        // lookup came back null.
        missingId: {
            id = R.id.btn_signup;
            MaterialButton btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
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

            id = R.id.til_confirm_password;
            TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilConfirmPassword == null) {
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

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_register_agreement;
            TextView tvRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterAgreement == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; any other type throws a
            // ClassCastException here.
            return new ActivityEmailRegisterBinding((ConstraintLayout) rootView, btnSignup, etEmail, ibBack,
                    tilConfirmPassword, tilEmail, tilPassword, tvLogin, tvRegisterAgreement, tvTitle);
        }
        // For example, if btn_signup, et_email, ib_back and til_confirm_password are found but
        // til_email is not, id holds R.id.til_email and the message ends with a name of the form
        // package:id/til_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
