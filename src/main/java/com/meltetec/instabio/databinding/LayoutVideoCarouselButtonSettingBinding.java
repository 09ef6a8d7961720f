package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * A view binding class for the layout `layout_video_carousel_button_setting.xml`.
 */
public final class LayoutVideoCarouselButtonSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() casts the given view to QMUIConstraintLayout, so any other root
   * type throws ClassCastException.
   */
  private final QMUIConstraintLayout rootView;

  /**
   * The `@+id/btn_setting_video_carousel` view.
   */
  public final MaterialButton btnSettingVideoCarousel;

  /**
   * The `@+id/group_arrow` view.
   */
  public final Group groupArrow;

  /**
   * The `@+id/iv_arrow` view.
   */
  public final ImageView ivArrow;

  /**
   * The `@+id/rv_videos` view.
   */
  public final RecyclerView rvVideos;

  /**
   * The `@+id/tv_configured_label` view.
   */
  public final TextView tvConfiguredLabel;

  /**
   * The `@+id/tv_setting_label` view.
   */
  public final TextView tvSettingLabel;

  /**
   * The `@+id/tv_warning` view.
   */
  public final TextView tvWarning;

  private LayoutVideoCarouselButtonSettingBinding(QMUIConstraintLayout rootView,
      MaterialButton btnSettingVideoCarousel, Group groupArrow, ImageView ivArrow,
      RecyclerView rvVideos, TextView tvConfiguredLabel, TextView tvSettingLabel,
      TextView tvWarning) {
    this.rootView = rootView;
    this.btnSettingVideoCarousel = btnSettingVideoCarousel;
    this.groupArrow = groupArrow;
    this.ivArrow = ivArrow;
    this.rvVideos = rvVideos;
    this.tvConfiguredLabel = tvConfiguredLabel;
    this.tvSettingLabel = tvSettingLabel;
    this.tvWarning = tvWarning;
  }

  @Override
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this layout binding.
   *
   * @param inflater The layout inflater.
   * @return The new instance of this binding class.
   */
  public static LayoutVideoCarouselButtonSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout binding.
   *
   * @param inflater The layout inflater.
   * @param parent The layout's parent.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The new instance of this binding class.
   */
  public static LayoutVideoCarouselButtonSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, not the parent, which is what
    // bind() must receive. A parent, if given, only supplies layout params. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_video_carousel_button_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy.
   *
   * @param rootView The root view of the provided view hierarchy.
   * @return The new instance of this binding class.
   */
  public static LayoutVideoCarouselButtonSettingBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id set to the view that was not found. The return is
    // reached only when all seven views exist.
    missingId: {
      id = R.id.btn_setting_video_carousel;
      MaterialButton btnSettingVideoCarousel = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingVideoCarousel == null) {
        break missingId;
      }

      // group_arrow is a ConstraintLayout Group helper, but it is looked up by id and is required
      // like the other views.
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

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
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

      return new LayoutVideoCarouselButtonSettingBinding((QMUIConstraintLayout) rootView,
          btnSettingVideoCarousel, groupArrow, ivArrow, rvVideos, tvConfiguredLabel,
          tvSettingLabel, tvWarning);
    }
    // Lookups run in field order, so when several views are missing only the first one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
