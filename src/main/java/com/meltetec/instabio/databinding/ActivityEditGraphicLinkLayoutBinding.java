/*
 * Binds the views of a graphic-link screen: five numbered image views, a centre switch with its
 * label and group, a toolbar, two labels and a WebView. Inflation always flows into bind, which
 * checks eleven ids in declaration order. It builds the binding only when all of them are present;
 * otherwise it throws, naming the first missing id. The binding keeps final references only and
 * attaches no listeners, so tap handling and WebView content are not set up here.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityEditGraphicLinkLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Group: its visibility applies to every view it references, so change it
   * here rather than view by view.
   */
  @NonNull
  public final Group groupCenterText;

  @NonNull
  public final ImageView ivCenterSwitch;

  /**
   * The five numbered images are separate fields, not an array. Code that treats them as a set
   * must list all five, and a sixth would need its own field, constructor parameter and lookup.
   */
  @NonNull
  public final ImageView ivGraphicLayout1;

  @NonNull
  public final ImageView ivGraphicLayout2;

  @NonNull
  public final ImageView ivGraphicLayout3;

  @NonNull
  public final ImageView ivGraphicLayout4;

  @NonNull
  public final ImageView ivGraphicLayout5;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCenterLabel;

  @NonNull
  public final TextView tvLayoutsLabel;

  /**
   * Bound as-is, with no settings, client or content applied by this class.
   */
  @NonNull
  public final WebView webView;

  private ActivityEditGraphicLinkLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Group groupCenterText, @NonNull ImageView ivCenterSwitch,
      @NonNull ImageView ivGraphicLayout1, @NonNull ImageView ivGraphicLayout2,
      @NonNull ImageView ivGraphicLayout3, @NonNull ImageView ivGraphicLayout4,
      @NonNull ImageView ivGraphicLayout5, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCenterLabel, @NonNull TextView tvLayoutsLabel,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.groupCenterText = groupCenterText;
    this.ivCenterSwitch = ivCenterSwitch;
    this.ivGraphicLayout1 = ivGraphicLayout1;
    this.ivGraphicLayout2 = ivGraphicLayout2;
    this.ivGraphicLayout3 = ivGraphicLayout3;
    this.ivGraphicLayout4 = ivGraphicLayout4;
    this.ivGraphicLayout5 = ivGraphicLayout5;
    this.toolbar = toolbar;
    this.tvCenterLabel = tvCenterLabel;
    this.tvLayoutsLabel = tvLayoutsLabel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGraphicLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGraphicLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps root as the inflated view itself. An attach request with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_graphic_link_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if iv_graphic_layout3 were absent, the lookups for the group, the switch and the
   * first two images succeed. The third breaks, and layouts 4 and 5 are never searched.
   */
  @NonNull
  public static ActivityEditGraphicLinkLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.group_center_text;
      Group groupCenterText = ViewBindings.findChildViewById(rootView, id);
      if (groupCenterText == null) {
        break missingId;
      }

      id = R.id.iv_center_switch;
      ImageView ivCenterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterSwitch == null) {
        break missingId;
      }

      // Each numbered id is paired with the field of the same number. Swapping two of these R.id
      // lines would silently swap which image each field refers to.
      id = R.id.iv_graphic_layout1;
      ImageView ivGraphicLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_graphic_layout2;
      ImageView ivGraphicLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_graphic_layout3;
      ImageView ivGraphicLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_graphic_layout4;
      ImageView ivGraphicLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicLayout4 == null) {
        break missingId;
      }

      id = R.id.iv_graphic_layout5;
      ImageView ivGraphicLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicLayout5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center_label;
      TextView tvCenterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLabel == null) {
        break missingId;
      }

      id = R.id.tv_layouts_label;
      TextView tvLayoutsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutsLabel == null) {
        break missingId;
      }

      id = R.id.web_view;
      // A layout without the WebView fails here at bind time rather than at first use.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException otherwise, after
      // all eleven lookups have succeeded.
      return new ActivityEditGraphicLinkLayoutBinding((CoordinatorLayout) rootView,
          groupCenterText, ivCenterSwitch, ivGraphicLayout1, ivGraphicLayout2, ivGraphicLayout3,
          ivGraphicLayout4, ivGraphicLayout5, toolbar, tvCenterLabel, tvLayoutsLabel, webView);
    }
    // Reached only through a break. The resource name identifies the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
