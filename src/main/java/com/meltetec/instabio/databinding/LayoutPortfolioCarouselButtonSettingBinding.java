/*
 * Binds layout_portfolio_carousel_button_setting, whose root is a QMUIConstraintLayout from the
 * QMUI library. It exposes seven required children: a MaterialButton, a constraint Group, an
 * ImageView, a LinearLayout and three TextViews. The layout is always inflated detached and
 * attached afterwards only if asked. bind then walks the ids in alphabetical field order and stops
 * at the first absent one. A returned binding has every field non-null; a layout missing any child
 * throws a NullPointerException naming that child's resource.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutPortfolioCarouselButtonSettingBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSettingPortfolioCarousel;

  /**
   * A ConstraintLayout Group is a helper that is found by id like any view. Setting its visibility
   * changes the visibility of the views it references in the layout.
   */
  @NonNull
  public final Group groupArrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvConfiguredLabel;

  @NonNull
  public final TextView tvSettingLabel;

  @NonNull
  public final TextView tvWarning;

  /**
   * The root type is QMUIConstraintLayout, so getRoot returns that type and callers can use its
   * extra layout features without a cast.
   */
  private LayoutPortfolioCarouselButtonSettingBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnSettingPortfolioCarousel, @NonNull Group groupArrow,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llContainer,
      @NonNull TextView tvConfiguredLabel, @NonNull TextView tvSettingLabel,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnSettingPortfolioCarousel = btnSettingPortfolioCarousel;
    this.groupArrow = groupArrow;
    this.ivArrow = ivArrow;
    this.llContainer = llContainer;
    this.tvConfiguredLabel = tvConfiguredLabel;
    this.tvSettingLabel = tvSettingLabel;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortfolioCarouselButtonSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortfolioCarouselButtonSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_portfolio_carousel_button_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortfolioCarouselButtonSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_setting_portfolio_carousel;
      MaterialButton btnSettingPortfolioCarousel = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingPortfolioCarousel == null) {
        break missingId;
      }

      // group_arrow, iv_arrow, tv_configured_label, tv_setting_label and tv_warning are also bound
      // by the presave setting binding. Lookups are scoped to each root, so each binding keeps its
      // own view instances.
      id = R.id.group_arrow;
      Group groupArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_configured_label;
      TextView tvConfiguredLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfiguredLabel == null) {
        break missingId;
      }

      id = R.id.tv_setting_label;
      TextView tvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new LayoutPortfolioCarouselButtonSettingBinding((QMUIConstraintLayout) rootView,
          btnSettingPortfolioCarousel, groupArrow, ivArrow, llContainer, tvConfiguredLabel,
          tvSettingLabel, tvWarning);
    }
    // Example: if only tv_warning is missing, the six earlier lookups succeed and id ends as
    // R.id.tv_warning. The message then ends with the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
