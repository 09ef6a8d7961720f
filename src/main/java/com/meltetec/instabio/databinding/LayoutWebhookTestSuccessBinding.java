package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;

/**
 * A view binding class for the layout `layout_webhook_test_success.xml`.
 */
public final class LayoutWebhookTestSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot(). No child views are bound for this layout.
   */
  private final QMUIFrameLayout rootView;

  private LayoutWebhookTestSuccessBinding(QMUIFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this layout binding.
   *
   * @param inflater The layout inflater.
   * @return The new instance of this binding class.
   */
  public static LayoutWebhookTestSuccessBinding inflate(LayoutInflater inflater) {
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
  public static LayoutWebhookTestSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching yields the layout root for bind(). addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_webhook_test_success, parent, false);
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
  public static LayoutWebhookTestSuccessBinding bind(View rootView) {
    // A null cast would pass silently, so null is rejected here instead of producing a binding
    // with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than QMUIFrameLayout fails with ClassCastException.
    QMUIFrameLayout view = (QMUIFrameLayout) rootView;
    return new LayoutWebhookTestSuccessBinding(view);
  }
}
