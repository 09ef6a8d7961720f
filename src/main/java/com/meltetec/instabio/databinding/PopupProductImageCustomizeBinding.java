/*
 * Binds the product image customizing popup, exposing a corner slider, a done icon, a label and a
 * divider. inflate creates the tree and calls bind, which looks up the four IDs in turn. A
 * returned binding has every field set; a missing ID ends in a NullPointerException naming it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.slider.Slider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupProductImageCustomizeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A Material Slider; its float value is bounded by valueFrom and valueTo, and values outside
   * that range are rejected by the widget.
   */
  @NonNull
  public final Slider cornerSlider;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * Private, so only bind creates instances, and only after all four lookups are non-null.
   */
  private PopupProductImageCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Slider cornerSlider, @NonNull ImageView ivDone, @NonNull TextView tvCornerLabel,
      @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.cornerSlider = cornerSlider;
    this.ivDone = ivDone;
    this.tvCornerLabel = tvCornerLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductImageCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductImageCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens by addView below, and only when the
    // flag is set.
    View root = inflater.inflate(R.layout.popup_product_image_customize, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductImageCustomizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check assigns id before testing, so a break leaves id set to the missing view; with all
    // four present, control never reaches the throw.
    missingId: {
      id = R.id.corner_slider;
      Slider cornerSlider = ViewBindings.findChildViewById(rootView, id);
      if (cornerSlider == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tv_corner_label;
      TextView tvCornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new PopupProductImageCustomizeBinding((QMUIConstraintLayout) rootView, cornerSlider,
          ivDone, tvCornerLabel, viewDivider);
    }
    // The ID's resource name makes the failure readable, for example a message ending in
    // id/view_divider when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
