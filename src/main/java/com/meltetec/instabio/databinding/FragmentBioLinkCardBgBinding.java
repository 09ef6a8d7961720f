/*
 * Binds the card background layout, a ScrollView root with nineteen descendant views, among them
 * sliders, recycler views, image views and the ConstraintLayout helpers Barrier and Group. inflate
 * builds the view tree and passes its root to bind. bind fetches every id in a fixed sequence and
 * builds the binding only once all nineteen are found. Otherwise it throws a NullPointerException
 * naming the first id in that sequence that is absent. The resulting fields are final and stay
 * fixed for the life of the binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;

public final class FragmentBioLinkCardBgBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers rather than visible content, yet bind requires
   * them just like the other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group groupGradient;

  @NonNull
  public final ImageView ivEndColor;

  @NonNull
  public final ImageView ivGradientSwitch;

  /**
   * Typed as ImageFilterView rather than ImageView, so callers can use its extra API without
   * casting; the generic lookup in bind throws ClassCastException if the layout puts a different
   * type under this id.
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
  public final Slider sliderCornerSize;

  @NonNull
  public final Slider sliderTransparency;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvDirectionLabel;

  @NonNull
  public final TextView tvGradientLabel;

  @NonNull
  public final TextView tvSelectColorLabel;

  @NonNull
  public final TextView tvTransparencyLabel;

  /**
   * Only bind calls this, after every argument has passed its null check; the arguments follow the
   * same order in which bind looks them up.
   */
  private FragmentBioLinkCardBgBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier,
      @NonNull Group groupGradient, @NonNull ImageView ivEndColor,
      @NonNull ImageView ivGradientSwitch, @NonNull ImageFilterView ivLinearPreview,
      @NonNull ImageView ivLinearSelected, @NonNull ImageFilterView ivRadialPreview,
      @NonNull ImageView ivRadialSelected, @NonNull ImageView ivRotate,
      @NonNull ImageView ivStartColor, @NonNull RecyclerView rvColors,
      @NonNull RecyclerView rvGradients, @NonNull Slider sliderCornerSize,
      @NonNull Slider sliderTransparency, @NonNull TextView tvCornerLabel,
      @NonNull TextView tvDirectionLabel, @NonNull TextView tvGradientLabel,
      @NonNull TextView tvSelectColorLabel, @NonNull TextView tvTransparencyLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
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
    this.sliderCornerSize = sliderCornerSize;
    this.sliderTransparency = sliderTransparency;
    this.tvCornerLabel = tvCornerLabel;
    this.tvDirectionLabel = tvDirectionLabel;
    this.tvGradientLabel = tvGradientLabel;
    this.tvSelectColorLabel = tvSelectColorLabel;
    this.tvTransparencyLabel = tvTransparencyLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioLinkCardBgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not converted into LayoutParams and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioLinkCardBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the ScrollView root that bind casts;
    // with attachToRoot true the parent would be returned instead.
    View root = inflater.inflate(R.layout.fragment_bio_link_card_bg, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioLinkCardBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      // A lookup returns null when no descendant has the id, and fails with ClassCastException
      // when one exists but has another type.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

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

      id = R.id.slider_corner_size;
      Slider sliderCornerSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderCornerSize == null) {
        break missingId;
      }

      id = R.id.slider_transparency;
      Slider sliderTransparency = ViewBindings.findChildViewById(rootView, id);
      if (sliderTransparency == null) {
        break missingId;
      }

      id = R.id.tv_corner_label;
      TextView tvCornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerLabel == null) {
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

      id = R.id.tv_transparency_label;
      TextView tvTransparencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransparencyLabel == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind is given a view with a different
      // root type, even after all nineteen children were found.
      return new FragmentBioLinkCardBgBinding((ScrollView) rootView, barrier, groupGradient,
          ivEndColor, ivGradientSwitch, ivLinearPreview, ivLinearSelected, ivRadialPreview,
          ivRadialSelected, ivRotate, ivStartColor, rvColors, rvGradients, sliderCornerSize,
          sliderTransparency, tvCornerLabel, tvDirectionLabel, tvGradientLabel, tvSelectColorLabel,
          tvTransparencyLabel);
    }
    // id still holds the value set just before the lookup that failed; for example, if barrier
    // through iv_radial_selected are found but iv_rotate is not, id is R.id.iv_rotate and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
