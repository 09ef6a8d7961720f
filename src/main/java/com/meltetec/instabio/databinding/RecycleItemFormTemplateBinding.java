/*
 * Binds the recycle_item_form_template layout, whose root is a CardView holding two ImageViews,
 * ivSelected and ivThemeSnapshot. Inflation and binding both pass through bind, which checks each
 * child id in turn and throws on the first one it cannot find. Each instance only stores the root
 * and the two child references it was built with.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemFormTemplateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivThemeSnapshot;

  private RecycleItemFormTemplateBinding(@NonNull CardView rootView,
      @NonNull ImageView ivSelected, @NonNull ImageView ivThemeSnapshot) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivThemeSnapshot = ivThemeSnapshot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFormTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a layout that no container will size; it passes a null parent and no
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFormTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added with addView below when it
    // is true.
    View root = inflater.inflate(R.layout.recycle_item_form_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFormTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the views below the root, not the root itself, and returns null when
      // nothing carries the id.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_theme_snapshot;
      ImageView ivThemeSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeSnapshot == null) {
        break missingId;
      }

      // bind requires a CardView root; any other root type fails this cast even when both children
      // were found.
      return new RecycleItemFormTemplateBinding((CardView) rootView, ivSelected, ivThemeSnapshot);
    }
    // Only the first missing id is reported, because the block is left on the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
