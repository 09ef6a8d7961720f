/*
 * Wraps a layout whose only referenced view is its FrameLayout root, so binding it involves no
 * child lookups. inflate creates the tree from layout_drag_tips_footer, and bind only checks and
 * casts the root.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltetec.instabio.R;

public final class LayoutDragTipsFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutDragTipsFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragTipsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragTipsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drag_tips_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragTipsFooterBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with the message "rootView". Without this check, the cast
    // below would let null through into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutDragTipsFooterBinding((FrameLayout) rootView);
  }
}
