/*
 * Wraps the inflated layout_notification_empty_view in a binding whose only member is its
 * ConstraintLayout root; no child views are looked up. The one-argument inflate passes a null
 * parent and no attachment, and both overloads end in bind.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meltetec.instabio.R;

public final class LayoutNotificationEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutNotificationEmptyViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationEmptyViewBinding bind(@NonNull View rootView) {
    // An explicit check turns a null root into a NullPointerException naming rootView. A non-null
    // root of another type fails the ConstraintLayout cast instead, with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNotificationEmptyViewBinding((ConstraintLayout) rootView);
  }
}
