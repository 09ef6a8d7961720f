/*
 * Binds the activity_register layout: a ConstraintLayout root holding three MaterialButtons, an
 * ImageView, two Placeholders and six TextViews, all required. The inflate overloads create the
 * tree and delegate to bind. bind resolves the twelve ids in a fixed order and returns a binding
 * only when all are found; otherwise it throws with the name of the first missing id. Click
 * handling, text and visibility are left to whoever holds the binding, since it only stores
 * references.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

/**
 * Instances exist only through bind, so every public field is non-null for the life of the object.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  /**
   * Declared as ImageView, so the layout element may be an ImageView or any subclass such as
   * ImageButton. The lookup result only has to be assignable to this type.
   */
  @NonNull
  public final ImageView ibClose;

  /**
   * Placeholder is a ConstraintLayout helper that takes the place of another view set as its
   * content. The binding requires both placeholders to exist but sets no content on either.
   */
  @NonNull
  public final Placeholder placeholderFacebook;

  @NonNull
  public final Placeholder placeholderGoogle;

  @NonNull
  public final TextView tvLastLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOrLabel;

  @NonNull
  public final TextView tvRegisterAgreement;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmail, @NonNull MaterialButton btnFacebook,
      @NonNull MaterialButton btnGoogle, @NonNull ImageView ibClose,
      @NonNull Placeholder placeholderFacebook, @NonNull Placeholder placeholderGoogle,
      @NonNull TextView tvLastLogin, @NonNull TextView tvLogin, @NonNull TextView tvOrLabel,
      @NonNull TextView tvRegisterAgreement, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.ibClose = ibClose;
    this.placeholderFacebook = placeholderFacebook;
    this.placeholderGoogle = placeholderGoogle;
    this.tvLastLogin = tvLastLogin;
    this.tvLogin = tvLogin;
    this.tvOrLabel = tvOrLabel;
    this.tvRegisterAgreement = tvRegisterAgreement;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, the same object that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than parent. The
    // optional attach follows as a separate addView, which throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any of the twelve ids fails inside this call, not when a field is first
    // used.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from btn_email to tv_title. If the layout lacked both placeholders, id would
    // hold the first placeholder's id at the break, since that one is checked before the second.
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
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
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

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_or_label;
      TextView tvOrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrLabel == null) {
        break missingId;
      }

      id = R.id.tv_register_agreement;
      TextView tvRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnEmail, btnFacebook,
          btnGoogle, ibClose, placeholderFacebook, placeholderGoogle, tvLastLogin, tvLogin,
          tvOrLabel, tvRegisterAgreement, tvSubtitle, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing title would be reported as
    // <package>:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
