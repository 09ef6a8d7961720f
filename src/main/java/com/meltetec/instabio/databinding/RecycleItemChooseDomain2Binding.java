/*
 * Binds the recycle_item_choose_domain2 layout: a selected-flag image and a domain text under a
 * ConstraintLayout root, which is also public as itemView. inflate creates the tree and bind casts
 * the root and then resolves the two children. If either child is missing, bind throws with that
 * child's resource name.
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

public final class RecycleItemChooseDomain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, obtained by a cast in bind rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivSelectedFlag;

  @NonNull
  public final TextView tvDomain;

  private RecycleItemChooseDomain2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemView, @NonNull ImageView ivSelectedFlag, @NonNull TextView tvDomain) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivSelectedFlag = ivSelectedFlag;
    this.tvDomain = tvDomain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemChooseDomain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemChooseDomain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout parameters that suit it, while attaching waits for the next
    // step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_choose_domain2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemChooseDomain2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Because this cast precedes the lookups, a root of another type fails before the children
      // are checked.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_selected_flag;
      ImageView ivSelectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFlag == null) {
        break missingId;
      }

      // Reached only if iv_selected_flag was found; if tv_domain is missing, id now holds its
      // value and the message names tv_domain.
      id = R.id.tv_domain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      return new RecycleItemChooseDomain2Binding((ConstraintLayout) rootView, itemView, ivSelectedFlag, tvDomain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
