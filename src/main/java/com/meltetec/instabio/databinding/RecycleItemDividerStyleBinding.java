/*
 * Binds recycle_item_divider_style, a LinearLayout root with two image views, ivDividerStyle and
 * ivLock. The inflate overloads create the root, add it to a parent only when asked and pass it to
 * bind. bind resolves both children by ID in that order and throws a NullPointerException naming
 * the first missing one.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemDividerStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDividerStyle;

  @NonNull
  public final ImageView ivLock;

  private RecycleItemDividerStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDividerStyle, @NonNull ImageView ivLock) {
    this.rootView = rootView;
    this.ivDividerStyle = ivDividerStyle;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDividerStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDividerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.recycle_item_divider_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDividerStyleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing view's ID, which
    // the code after the block turns into a name.
    missingId: {
      id = R.id.iv_divider_style;
      ImageView ivDividerStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerStyle == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new RecycleItemDividerStyleBinding((LinearLayout) rootView, ivDividerStyle, ivLock);
    }
    // Reached only by a break; for example, if iv_lock is absent, id equals R.id.iv_lock and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
