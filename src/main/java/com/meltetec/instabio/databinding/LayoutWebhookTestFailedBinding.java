package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;

/**
 * A view binding class for the layout `layout_webhook_test_failed.xml`.
 */
public final class LayoutWebhookTestFailedBinding implements ViewBinding {
  /**
   * Returned by getRoot(). This layout exposes no child views, only its root.
   */
  private final QMUIFrameLayout rootView;

  private LayoutWebhookTestFailedBinding(QMUIFrameLayout rootView) {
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
  public static LayoutWebhookTestFailedBinding inflate(LayoutInflater inflater) {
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
  public static LayoutWebhookTestFailedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is passed to bind(). A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_webhook_test_failed, parent, false);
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
  public static LayoutWebhookTestFailedBinding bind(View rootView) {
    // Checked explicitly because casting null succeeds and would give a binding whose getRoot()
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a QMUIFrameLayout throws ClassCastException here.
    QMUIFrameLayout view = (QMUIFrameLayout) rootView;
    return new LayoutWebhookTestFailedBinding(view);
  }
}
