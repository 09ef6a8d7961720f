/*
 * Holds typed references into the fragment_theme_profile_background layout: a ScrollView root
 * containing a ChipGroup with two Chips, two CustomColorPanel views, a QMUIFrameLayout, an
 * ImageView and a TextView. Instances come from bind, either directly or through the inflate
 * overloads, which inflate the layout first. bind finds each child by id in declaration order and
 * aborts at the first miss with a NullPointerException that names that id. A returned binding
 * therefore never carries a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class FragmentThemeProfileBackgroundBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Chip chipColor;

  @NonNull
  public final ChipGroup chipGroupHeader;

  @NonNull
  public final Chip chipImage;

  /**
   * Both panel fields share the type CustomColorPanel and differ only by the id used to find them
   * in bind.
   */
  @NonNull
  public final CustomColorPanel colorPanelBg;

  @NonNull
  public final CustomColorPanel colorPanelHeaderBg;

  @NonNull
  public final QMUIFrameLayout flImageContainer;

  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final TextView tvUploadLabel;

  /**
   * Private; bind is its only caller and invokes it only once all eight children have been found.
   */
  private FragmentThemeProfileBackgroundBinding(@NonNull ScrollView rootView,
      @NonNull Chip chipColor, @NonNull ChipGroup chipGroupHeader, @NonNull Chip chipImage,
      @NonNull CustomColorPanel colorPanelBg, @NonNull CustomColorPanel colorPanelHeaderBg,
      @NonNull QMUIFrameLayout flImageContainer, @NonNull ImageView ivHeaderImage,
      @NonNull TextView tvUploadLabel) {
    this.rootView = rootView;
    this.chipColor = chipColor;
    this.chipGroupHeader = chipGroupHeader;
    this.chipImage = chipImage;
    this.colorPanelBg = colorPanelBg;
    this.colorPanelHeaderBg = colorPanelHeaderBg;
    this.flImageContainer = flImageContainer;
    this.ivHeaderImage = ivHeaderImage;
    this.tvUploadLabel = tvUploadLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeProfileBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeProfileBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_theme_profile_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeProfileBackgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Because id is assigned before each findChildViewById, a break carries out the id of the
    // first missing child. For example, if chip_color is present but chip_group_header is not, the
    // remaining six ids are never looked up and the error names chip_group_header.
    missingId: {
      id = R.id.chip_color;
      Chip chipColor = ViewBindings.findChildViewById(rootView, id);
      if (chipColor == null) {
        break missingId;
      }

      id = R.id.chip_group_header;
      ChipGroup chipGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupHeader == null) {
        break missingId;
      }

      id = R.id.chip_image;
      Chip chipImage = ViewBindings.findChildViewById(rootView, id);
      if (chipImage == null) {
        break missingId;
      }

      id = R.id.color_panel_bg;
      CustomColorPanel colorPanelBg = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelBg == null) {
        break missingId;
      }

      id = R.id.color_panel_header_bg;
      CustomColorPanel colorPanelHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelHeaderBg == null) {
        break missingId;
      }

      id = R.id.fl_image_container;
      QMUIFrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_header_image;
      ImageView ivHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      id = R.id.tv_upload_label;
      TextView tvUploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLabel == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentThemeProfileBackgroundBinding((ScrollView) rootView, chipColor,
          chipGroupHeader, chipImage, colorPanelBg, colorPanelHeaderBg, flImageContainer,
          ivHeaderImage, tvUploadLabel);
    }
    // The resource name, for example package:id/tv_upload_label, becomes the suffix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
