/*
 * Binds the color-picker layout, with a ScrollView root and 14 required children: a gradient
 * group, color and gradient lists, start and end color swatches, linear and radial preview and
 * selection images, a rotate image and three labels. Callers reach bind through inflate or pass an
 * existing root. bind finds every child in a fixed order and constructs the binding only if all
 * are present. Otherwise it throws a NullPointerException naming the first missing id, so no field
 * is ever null.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class FragmentColorChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group groupGradient;

  @NonNull
  public final ImageView ivEndColor;

  @NonNull
  public final ImageView ivGradientSwitch;

  /**
   * ImageFilterView is an ImageView subclass from ConstraintLayout's utility widgets. The radial
   * preview below uses the same type, so both previews can be handled the same way.
   */
  @NonNull
  public final ImageFilterView ivLinearPreview;

  @NonNull
  public final ImageView ivLinearSelected;

  @NonNull
  public final ImageFilterView ivRadialPreview;

  @NonNull
  public final ImageView ivRadialSelected;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivStartColor;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvGradients;

  @NonNull
  public final TextView tvDirectionLabel;

  @NonNull
  public final TextView tvGradientLabel;

  @NonNull
  public final TextView tvSelectColorLabel;

  /**
   * Reached only from bind after all 14 lookups succeed. The arguments follow the same
   * alphabetical order as the fields.
   */
  private FragmentColorChildBinding(@NonNull ScrollView rootView, @NonNull Group groupGradient,
      @NonNull ImageView ivEndColor, @NonNull ImageView ivGradientSwitch,
      @NonNull ImageFilterView ivLinearPreview, @NonNull ImageView ivLinearSelected,
      @NonNull ImageFilterView ivRadialPreview, @NonNull ImageView ivRadialSelected,
      @NonNull ImageView ivRotate, @NonNull ImageView ivStartColor,
      @NonNull RecyclerView rvColors, @NonNull RecyclerView rvGradients,
      @NonNull TextView tvDirectionLabel, @NonNull TextView tvGradientLabel,
      @NonNull TextView tvSelectColorLabel) {
    this.rootView = rootView;
    this.groupGradient = groupGradient;
    this.ivEndColor = ivEndColor;
    this.ivGradientSwitch = ivGradientSwitch;
    this.ivLinearPreview = ivLinearPreview;
    this.ivLinearSelected = ivLinearSelected;
    this.ivRadialPreview = ivRadialPreview;
    this.ivRadialSelected = ivRadialSelected;
    this.ivRotate = ivRotate;
    this.ivStartColor = ivStartColor;
    this.rvColors = rvColors;
    this.rvGradients = rvGradients;
    this.tvDirectionLabel = tvDirectionLabel;
    this.tvGradientLabel = tvGradientLabel;
    this.tvSelectColorLabel = tvSelectColorLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets default layout params, so the
    // caller must place it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens by hand so that bind gets the
    // ScrollView root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_color_child, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block past the return and lands on the error code after
    // it.
    missingId: {
      // Setting id before each lookup is what lets the error name the exact view that failed. With
      // several missing, only the first in this order, starting with group_gradient, is reported.
      id = R.id.group_gradient;
      Group groupGradient = ViewBindings.findChildViewById(rootView, id);
      if (groupGradient == null) {
        break missingId;
      }

      id = R.id.iv_end_color;
      ImageView ivEndColor = ViewBindings.findChildViewById(rootView, id);
      if (ivEndColor == null) {
        break missingId;
      }

      id = R.id.iv_gradient_switch;
      ImageView ivGradientSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivGradientSwitch == null) {
        break missingId;
      }

      id = R.id.iv_linear_preview;
      ImageFilterView ivLinearPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivLinearPreview == null) {
        break missingId;
      }

      id = R.id.iv_linear_selected;
      ImageView ivLinearSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLinearSelected == null) {
        break missingId;
      }

      id = R.id.iv_radial_preview;
      ImageFilterView ivRadialPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivRadialPreview == null) {
        break missingId;
      }

      id = R.id.iv_radial_selected;
      ImageView ivRadialSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivRadialSelected == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_start_color;
      ImageView ivStartColor = ViewBindings.findChildViewById(rootView, id);
      if (ivStartColor == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.rv_gradients;
      RecyclerView rvGradients = ViewBindings.findChildViewById(rootView, id);
      if (rvGradients == null) {
        break missingId;
      }

      id = R.id.tv_direction_label;
      TextView tvDirectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionLabel == null) {
        break missingId;
      }

      id = R.id.tv_gradient_label;
      TextView tvGradientLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGradientLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_color_label;
      TextView tvSelectColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectColorLabel == null) {
        break missingId;
      }

      // Reached only if every lookup above found its view; the cast fails with ClassCastException
      // for a non-ScrollView root.
      return new FragmentColorChildBinding((ScrollView) rootView, groupGradient, ivEndColor,
          ivGradientSwitch, ivLinearPreview, ivLinearSelected, ivRadialPreview, ivRadialSelected,
          ivRotate, ivStartColor, rvColors, rvGradients, tvDirectionLabel, tvGradientLabel,
          tvSelectColorLabel);
    }
    // Converts the failing numeric id into its resource name, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
