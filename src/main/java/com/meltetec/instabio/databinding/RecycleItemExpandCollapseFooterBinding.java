/*
 * Binds recycle_item_expand_collapse_footer, a FrameLayout root holding a single ImageButton,
 * ivToggle. The inflate overloads create the root, attach it only when asked and pass it to bind.
 * bind looks up iv_toggle and either returns the holder or throws a NullPointerException naming
 * that ID.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemExpandCollapseFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as an ImageButton, so the view with ID iv_toggle must be one or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageButton ivToggle;

  private RecycleItemExpandCollapseFooterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ivToggle) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemExpandCollapseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemExpandCollapseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only gives layout params; addView below attaches
    // when requested.
    View root = inflater.inflate(R.layout.recycle_item_expand_collapse_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemExpandCollapseFooterBinding bind(@NonNull View rootView) {
    int id;
    // With one child the labeled block has a single exit: a missing iv_toggle breaks out with id
    // set to R.id.iv_toggle.
    missingId: {
      id = R.id.iv_toggle;
      ImageButton ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException here.
      return new RecycleItemExpandCollapseFooterBinding((FrameLayout) rootView, ivToggle);
    }
    // Reached only when iv_toggle was not found, so the message always names iv_toggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
