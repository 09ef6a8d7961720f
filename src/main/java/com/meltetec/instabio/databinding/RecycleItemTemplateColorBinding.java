/*
 * Binds the recycle_item_template_color layout, a FrameLayout root with two image views, to typed
 * fields. Both inflate overloads hand the root to bind, which finds iv_color then
 * iv_color_overlay. It builds the instance only when both exist and otherwise throws with the
 * first missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemTemplateColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivColorOverlay;

  private RecycleItemTemplateColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivColor,
      @NonNull ImageView ivColorOverlay) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivColorOverlay = ivColorOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTemplateColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTemplateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent still supplies layout params. The explicit addView below
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_template_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTemplateColorBinding bind(@NonNull View rootView) {
    int id;
    // A break keeps id at the failed lookup. If iv_color is missing, iv_color_overlay is never
    // searched and the message names iv_color.
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_color_overlay;
      ImageView ivColorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivColorOverlay == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after both lookups, so a missing child is reported ahead
      // of a wrong root type.
      return new RecycleItemTemplateColorBinding((FrameLayout) rootView, ivColor, ivColorOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
