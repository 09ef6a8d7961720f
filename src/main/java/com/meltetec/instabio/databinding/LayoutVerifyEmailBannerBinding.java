package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

/**
 * A view binding class for the layout `layout_verify_email_banner.xml`.
 */
public final class LayoutVerifyEmailBannerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). llRoot below holds this same object.
   */
  private final LinearLayout rootView;

  /**
   * The `@+id/iv_close` view.
   */
  public final ImageView ivClose;

  /**
   * The `@+id/ll_root` view.
   */
  public final LinearLayout llRoot;

  /**
   * The `@+id/tv_resend` view.
   */
  public final TextView tvResend;

  /**
   * The `@+id/tv_verify_hint` view.
   */
  public final TextView tvVerifyHint;

  private LayoutVerifyEmailBannerBinding(LinearLayout rootView, ImageView ivClose,
      LinearLayout llRoot, TextView tvResend, TextView tvVerifyHint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.tvResend = tvResend;
    this.tvVerifyHint = tvVerifyHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this layout binding.
   *
   * @param inflater The layout inflater.
   * @return The new instance of this binding class.
   */
  public static LayoutVerifyEmailBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout binding.
   *
   * @param inflater The layout inflater.
   * @param parent The layout's parent.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The new instance of this binding class.
   */
  public static LayoutVerifyEmailBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // that root is what bind() needs. The parent only supplies layout params. If attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_verify_email_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy.
   *
   * @param rootView The root view of the provided view hierarchy.
   * @return The new instance of this binding class.
   */
  public static LayoutVerifyEmailBannerBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ll_root is the root's own id, and findChildViewById searches only below the root. So this
      // view comes from a cast rather than a lookup, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_verify_hint;
      TextView tvVerifyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyHint == null) {
        break missingId;
      }

      return new LayoutVerifyEmailBannerBinding((LinearLayout) rootView, ivClose, llRoot, tvResend,
          tvVerifyHint);
    }
    // id still holds the failed lookup, so only the first missing view is named even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
