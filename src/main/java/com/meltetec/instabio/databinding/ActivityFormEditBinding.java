/*
 * Gives typed, final access to the ten views of the activity_form_edit layout, so callers do not
 * look each one up by id. inflate creates the view tree and passes its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind fetches every view in a fixed order. It either
 * builds an instance with all fields set or throws, naming the first id it could not find. The
 * root has to be a CoordinatorLayout, because bind casts it once all lookups succeed.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;

public final class ActivityFormEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomColorPanel colorPanel;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final Slider sliderCorner;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAppearanceLabel;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final MaterialButton tvDeleteContent;

  @NonNull
  public final TextView tvFontLabel;

  @NonNull
  public final RelativeLayout webViewContainer;

  /**
   * Private, so instances only come from bind after every view has been found. Four parameters
   * share the TextView type, so arguments passed in the wrong order would still compile but fill
   * the wrong fields.
   */
  private ActivityFormEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomColorPanel colorPanel, @NonNull RecyclerView rvFonts,
      @NonNull Slider sliderCorner, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAppearanceLabel, @NonNull TextView tvColorLabel,
      @NonNull TextView tvCornerLabel, @NonNull MaterialButton tvDeleteContent,
      @NonNull TextView tvFontLabel, @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.colorPanel = colorPanel;
    this.rvFonts = rvFonts;
    this.sliderCorner = sliderCorner;
    this.toolbar = toolbar;
    this.tvAppearanceLabel = tvAppearanceLabel;
    this.tvColorLabel = tvColorLabel;
    this.tvCornerLabel = tvCornerLabel;
    this.tvDeleteContent = tvDeleteContent;
    this.tvFontLabel = tvFontLabel;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters.
    // inflate then returns the layout's own top view rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_form_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that, after a break, it still holds the failing id. Lookups
    // stop at the first null, so a later absent view is not reported in the same run.
    missingId: {
      id = R.id.color_panel;
      // findChildViewById searches only the views under the root, so each id must sit inside this
      // layout.
      CustomColorPanel colorPanel = ViewBindings.findChildViewById(rootView, id);
      if (colorPanel == null) {
        break missingId;
      }

      id = R.id.rv_fonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      id = R.id.slider_corner;
      Slider sliderCorner = ViewBindings.findChildViewById(rootView, id);
      if (sliderCorner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_appearance_label;
      TextView tvAppearanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppearanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_color_label;
      TextView tvColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorLabel == null) {
        break missingId;
      }

      id = R.id.tv_corner_label;
      TextView tvCornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerLabel == null) {
        break missingId;
      }

      id = R.id.tv_delete_content;
      MaterialButton tvDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContent == null) {
        break missingId;
      }

      id = R.id.tv_font_label;
      TextView tvFontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFontLabel == null) {
        break missingId;
      }

      id = R.id.webView_container;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. A root that is not a CoordinatorLayout fails
      // here with a ClassCastException rather than the missing-view message.
      return new ActivityFormEditBinding((CoordinatorLayout) rootView, colorPanel, rvFonts,
          sliderCorner, toolbar, tvAppearanceLabel, tvColorLabel, tvCornerLabel, tvDeleteContent,
          tvFontLabel, webViewContainer);
    }
    // Turns the numeric id into its package:type/entry name, such as one ending in :id/rv_fonts,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
