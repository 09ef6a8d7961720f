/*
 * Binds the login layout, a ConstraintLayout root holding three MaterialButtons, three
 * placeholders, a close button and four text views, as final typed fields. inflate builds the
 * tree, and bind resolves all eleven ids in declaration order, constructing the binding only when
 * none is absent. The first missing id aborts binding with a NullPointerException that names it,
 * so a holder of an instance can use every field without null checks.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final ImageButton ibClose;

  /**
   * A ConstraintLayout Placeholder can show another view in its place once given that view's id
   * with setContentId; three such slots are bound here.
   */
  @NonNull
  public final Placeholder placeholderEmail;

  @NonNull
  public final Placeholder placeholderFacebook;

  @NonNull
  public final Placeholder placeholderGoogle;

  @NonNull
  public final TextView tvLastLogin;

  @NonNull
  public final TextView tvOrLabel;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking all eleven child views for null. Several parameters share
   * a type (three MaterialButtons, three Placeholders, four TextViews), so the call in bind must
   * keep this order; a swap would still compile but would wire fields to the wrong views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmail, @NonNull MaterialButton btnFacebook,
      @NonNull MaterialButton btnGoogle, @NonNull ImageButton ibClose,
      @NonNull Placeholder placeholderEmail, @NonNull Placeholder placeholderFacebook,
      @NonNull Placeholder placeholderGoogle, @NonNull TextView tvLastLogin,
      @NonNull TextView tvOrLabel, @NonNull TextView tvSignUp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.ibClose = ibClose;
    this.placeholderEmail = placeholderEmail;
    this.placeholderFacebook = placeholderFacebook;
    this.placeholderGoogle = placeholderGoogle;
    this.tvLastLogin = tvLastLogin;
    this.tvOrLabel = tvOrLabel;
    this.tvSignUp = tvSignUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root comes back unattached, and its own layout
   * params are not resolved against a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the inflater reads parent only for layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any of the eleven lookups can end the block early, and the views after it are then not
    // searched.
    missingId: {
      id = R.id.btn_email;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      MaterialButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_google;
      MaterialButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.placeholder_email;
      Placeholder placeholderEmail = ViewBindings.findChildViewById(rootView, id);
      if (placeholderEmail == null) {
        break missingId;
      }

      id = R.id.placeholder_facebook;
      Placeholder placeholderFacebook = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFacebook == null) {
        break missingId;
      }

      id = R.id.placeholder_google;
      Placeholder placeholderGoogle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderGoogle == null) {
        break missingId;
      }

      id = R.id.tv_last_login;
      TextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.tv_or_label;
      TextView tvOrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrLabel == null) {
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

      // Every local here is non-null because of the checks above; only the cast of the root can
      // still fail, with ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnEmail, btnFacebook, btnGoogle,
          ibClose, placeholderEmail, placeholderFacebook, placeholderGoogle, tvLastLogin, tvOrLabel,
          tvSignUp, tvTitle);
    }
    // If tv_sign_up were the first absent view, id would hold R.id.tv_sign_up and the message
    // would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
