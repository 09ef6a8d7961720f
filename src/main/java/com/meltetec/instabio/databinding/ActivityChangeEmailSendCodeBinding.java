/*
 * Wraps the inflated change-email send-code layout and exposes its button, email field, toolbar
 * and description text as typed fields under a CoordinatorLayout root. Both inflate overloads
 * inflate the layout and then call bind, and callers holding an already inflated root can call
 * bind directly. bind looks up each required child by id in a fixed order and builds the holder
 * only when all four are found; otherwise it throws, naming the first id it could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityChangeEmailSendCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSendCode;

  @NonNull
  public final AutoCompleteTextView etEmail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBindEmailDesc;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityChangeEmailSendCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnSendCode, @NonNull AutoCompleteTextView etEmail, @NonNull MaterialToolbar toolbar, @NonNull TextView tvBindEmailDesc) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etEmail = etEmail;
    this.toolbar = toolbar;
    this.tvBindEmailDesc = tvBindEmailDesc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that bind received, typed as CoordinatorLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout parameters; attaching happens below,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_email_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailSendCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after any break, it still holds the id that was not
      // found.
      id = R.id.btn_send_code;
      MaterialButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      AutoCompleteTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bind_email_desc;
      TextView tvBindEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBindEmailDesc == null) {
        break missingId;
      }

      // The cast runs only after all children are found, and it throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityChangeEmailSendCodeBinding((CoordinatorLayout) rootView, btnSendCode, etEmail, toolbar, tvBindEmailDesc);
    }
    // If et_email is absent, id still holds R.id.et_email, so the message ends with a resource
    // name of the form package:id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
