/*
 * Holds typed references to the views of the fragment_image_child layout, whose root is a
 * ScrollView: two sliders with their text labels, an upload image view, its linear container and a
 * frame container. inflate creates the views and calls bind, and bind can also wrap a root that is
 * already inflated. bind finds the seven views in declaration order and constructs the binding
 * only when none is null. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class FragmentImageChildBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Slider blurSlider;

  @NonNull
  public final FrameLayout flUpgradeContainer;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final QMUILinearLayout llUploadImage;

  @NonNull
  public final Slider shadeSlider;

  @NonNull
  public final TextView tvBlurLabel;

  @NonNull
  public final TextView tvShadeLabel;

  private FragmentImageChildBinding(@NonNull ScrollView rootView, @NonNull Slider blurSlider,
      @NonNull FrameLayout flUpgradeContainer, @NonNull ImageView ivUpload,
      @NonNull QMUILinearLayout llUploadImage, @NonNull Slider shadeSlider,
      @NonNull TextView tvBlurLabel, @NonNull TextView tvShadeLabel) {
    this.rootView = rootView;
    this.blurSlider = blurSlider;
    this.flUpgradeContainer = flUpgradeContainer;
    this.ivUpload = ivUpload;
    this.llUploadImage = llUploadImage;
    this.shadeSlider = shadeSlider;
    this.tvBlurLabel = tvBlurLabel;
    this.tvShadeLabel = tvShadeLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root whose layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added to parent afterwards only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_image_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id first so that a break leaves the absent view's id for the error
      // message.
      id = R.id.blur_slider;
      Slider blurSlider = ViewBindings.findChildViewById(rootView, id);
      if (blurSlider == null) {
        break missingId;
      }

      id = R.id.fl_upgrade_container;
      FrameLayout flUpgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUpgradeContainer == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // The field type is QMUILinearLayout, so findChildViewById's generic return is cast to it; a
      // view of another class under this id would fail with ClassCastException here.
      id = R.id.ll_upload_image;
      QMUILinearLayout llUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImage == null) {
        break missingId;
      }

      id = R.id.shade_slider;
      Slider shadeSlider = ViewBindings.findChildViewById(rootView, id);
      if (shadeSlider == null) {
        break missingId;
      }

      id = R.id.tv_blur_label;
      TextView tvBlurLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurLabel == null) {
        break missingId;
      }

      id = R.id.tv_shade_label;
      TextView tvShadeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShadeLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a ScrollView.
      return new FragmentImageChildBinding((ScrollView) rootView, blurSlider, flUpgradeContainer,
          ivUpload, llUploadImage, shadeSlider, tvBlurLabel, tvShadeLabel);
    }
    // The resource name is looked up only on failure, after the block has been left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
