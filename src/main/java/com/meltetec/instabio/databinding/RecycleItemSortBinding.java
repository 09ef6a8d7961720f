/*
 * Gives typed access to the two child views of the recycle_item_sort layout. inflate creates the
 * tree and passes its root to bind. bind finds iv_checked_icon and then tv_title and wraps both
 * with the root in a new instance, or throws with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

/**
 * Use the RecycleItemSortBinding.inflate(...) factory method.
 */
public final class RecycleItemSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckedIcon;

  @NonNull
  public final TextView tvTitle;

  private RecycleItemSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckedIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckedIcon = ivCheckedIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any parent, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here; the explicit addView attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycle_item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_checked_icon;
      ImageView ivCheckedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecycleItemSortBinding((ConstraintLayout) rootView, ivCheckedIcon, tvTitle);
    }
    // Example: if iv_checked_icon is missing, id is still R.id.iv_checked_icon and tv_title is not
    // searched; getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
