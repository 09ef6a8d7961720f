/*
 * Binds the product image layout: a banner, a RecyclerView, an indicator text, a toolbar and a
 * label text. Both inflate overloads inflate the layout and call bind. bind resolves the five
 * children in order, returns a populated instance only when all are found, and otherwise throws
 * with the resource name of the first one missing. getRoot exposes the CoordinatorLayout that
 * callers place on screen.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityProductImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final RecyclerView productImageRv;

  @NonNull
  public final TextView productImageTvIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLabel;

  /**
   * Only bind calls this constructor, so each public field holds a view that was confirmed present
   * under the same root.
   */
  private ActivityProductImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConvenientBanner convenientBanner, @NonNull RecyclerView productImageRv,
      @NonNull TextView productImageTvIndicator, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.productImageRv = productImageRv;
    this.productImageTvIndicator = productImageTvIndicator;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent, so the
    // caller's container applies its own when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects; the explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.convenientBanner;
      // convenientBanner is checked first, so if it and later views are missing, only its name
      // appears in the exception.
      ConvenientBanner convenientBanner = ViewBindings.findChildViewById(rootView, id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.product_image_rv;
      RecyclerView productImageRv = ViewBindings.findChildViewById(rootView, id);
      if (productImageRv == null) {
        break missingId;
      }

      id = R.id.product_image_tv_indicator;
      TextView productImageTvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productImageTvIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This shares the id name toolbar with the other bindings, but the search covers only
      // descendants of this rootView.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type fails here
      // even when all children were found.
      return new ActivityProductImageBinding((CoordinatorLayout) rootView, convenientBanner,
          productImageRv, productImageTvIndicator, toolbar, tvLabel);
    }
    // Reached only through a break. If the banner and RecyclerView resolve but the indicator is
    // absent, id holds product_image_tv_indicator, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
