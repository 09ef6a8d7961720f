/*
 * Gives typed access to the drag handle and section name text inside one
 * recycle_item_reorder_section row. Every construction path runs through bind, which looks up both
 * ids, throws on the first one absent, and only then builds the object around the ConstraintLayout
 * root.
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

public final class RecycleItemReorderSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final TextView tvSectionName;

  private RecycleItemReorderSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDragHandle, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.ivDragHandle = ivDragHandle;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root the binding was built from; its type is narrowed to ConstraintLayout,
    // matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static RecycleItemReorderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemReorderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params, and inflate never attaches the view itself.
    // Attaching is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_reorder_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemReorderSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable tracks the lookup in progress: a missing drag handle exits with
    // R.id.iv_drag_handle, and a missing name text exits with R.id.tv_section_name.
    missingId: {
      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      return new RecycleItemReorderSectionBinding((ConstraintLayout) rootView, ivDragHandle, tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
