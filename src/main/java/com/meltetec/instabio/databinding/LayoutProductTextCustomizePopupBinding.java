/*
 * Wraps the text-customize popup layout, whose root is a QMUIConstraintLayout, in a binding that
 * exposes only that root. It has no child views to look up, so bind only checks for null and
 * casts.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutProductTextCustomizePopupBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  private LayoutProductTextCustomizePopupBinding(@NonNull QMUIConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTextCustomizePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTextCustomizePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is always the inflated layout's
    // own root.
    View root = inflater.inflate(R.layout.layout_product_text_customize_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductTextCustomizePopupBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutProductTextCustomizePopupBinding((QMUIConstraintLayout) rootView);
  }
}
