/*
 * Binds the service-carousel button setting layout, which sits on a QMUIConstraintLayout root, to
 * seven typed child fields: a settings button, an arrow group and image, a container, and three
 * text labels. inflate creates the tree from its layout resource and delegates to bind. bind
 * resolves the seven ids one by one and returns a binding only when all of them resolve. Otherwise
 * it throws a NullPointerException naming the first id not found. The fields are final, so a
 * binding keeps pointing at the same views for its whole life.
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

public final class LayoutServiceCarouselButtonSettingBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSettingServiceCarousel;

  /**
   * A constraint-layout Group is itself a view in the tree, so it is found by id like the others.
   * Changing its visibility applies to the views it references in the layout.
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

  private LayoutServiceCarouselButtonSettingBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnSettingServiceCarousel, @NonNull Group groupArrow,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llContainer,
      @NonNull TextView tvConfiguredLabel, @NonNull TextView tvSettingLabel,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnSettingServiceCarousel = btnSettingServiceCarousel;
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
  public static LayoutServiceCarouselButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceCarouselButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the binding's root is the layout's own root.
    // attachToParent then calls addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_service_carousel_button_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceCarouselButtonSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Seven lookups run in field order. With ll_container missing, for example, the first three
    // succeed, the fourth breaks out, and the message names ll_container.
    missingId: {
      id = R.id.btn_setting_service_carousel;
      MaterialButton btnSettingServiceCarousel = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingServiceCarousel == null) {
        break missingId;
      }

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

      // Reached only after every lookup returned non-null. The cast throws ClassCastException if
      // the root is not a QMUIConstraintLayout.
      return new LayoutServiceCarouselButtonSettingBinding((QMUIConstraintLayout) rootView,
          btnSettingServiceCarousel, groupArrow, ivArrow, llContainer, tvConfiguredLabel,
          tvSettingLabel, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
