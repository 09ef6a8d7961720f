/*
 * Holds typed references to the fourteen child views of the fragment_biolink_gallery_layouts
 * layout, including a save button, a horizontal scroll view, image views, ratio radio buttons with
 * their radio group, a label and a WebView. Both inflate overloads lead to bind, which looks up
 * each view by ID beneath the root. It builds the instance only when all fourteen are found, and
 * otherwise throws naming the first missing ID. Callers then read the public fields directly and
 * use getRoot as the view to show.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class FragmentBiolinkGalleryLayoutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final HorizontalScrollView hsvLayouts;

  @NonNull
  public final QMUILinearLayout llLayoutContainer;

  /**
   * The four ratio buttons are looked up on their own IDs, separately from rgRatio; bind requires
   * each to exist but does not check which parent holds it.
   */
  @NonNull
  public final RadioButton rbRatio11;

  @NonNull
  public final RadioButton rbRatio169;

  @NonNull
  public final RadioButton rbRatio31;

  @NonNull
  public final RadioButton rbRatio32;

  @NonNull
  public final RadioGroup rgRatio;

  @NonNull
  public final ShapeableImageView sivLayout1;

  @NonNull
  public final ShapeableImageView sivLayout2;

  @NonNull
  public final ShapeableImageView sivLayout3;

  @NonNull
  public final ShapeableImageView sivLayout4;

  @NonNull
  public final TextView tvPreviewLabel;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind after every lookup has returned a view, so each field is non-null for
   * the life of the object.
   */
  private FragmentBiolinkGalleryLayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull HorizontalScrollView hsvLayouts,
      @NonNull QMUILinearLayout llLayoutContainer, @NonNull RadioButton rbRatio11,
      @NonNull RadioButton rbRatio169, @NonNull RadioButton rbRatio31, @NonNull RadioButton rbRatio32,
      @NonNull RadioGroup rgRatio, @NonNull ShapeableImageView sivLayout1,
      @NonNull ShapeableImageView sivLayout2, @NonNull ShapeableImageView sivLayout3,
      @NonNull ShapeableImageView sivLayout4, @NonNull TextView tvPreviewLabel,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.hsvLayouts = hsvLayouts;
    this.llLayoutContainer = llLayoutContainer;
    this.rbRatio11 = rbRatio11;
    this.rbRatio169 = rbRatio169;
    this.rbRatio31 = rbRatio31;
    this.rbRatio32 = rbRatio32;
    this.rgRatio = rgRatio;
    this.sivLayout1 = sivLayout1;
    this.sivLayout2 = sivLayout2;
    this.sivLayout3 = sivLayout3;
    this.sivLayout4 = sivLayout4;
    this.tvPreviewLabel = tvPreviewLabel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, not a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentBiolinkGalleryLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiolinkGalleryLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; parent is still used to build layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_biolink_gallery_layouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiolinkGalleryLayoutsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out, skipping the return, and id still holds the ID
    // being searched. IDs are checked in field order, so with both btn_save and web_view missing,
    // the error names btn_save.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.hsv_layouts;
      HorizontalScrollView hsvLayouts = ViewBindings.findChildViewById(rootView, id);
      if (hsvLayouts == null) {
        break missingId;
      }

      id = R.id.ll_layout_container;
      QMUILinearLayout llLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutContainer == null) {
        break missingId;
      }

      id = R.id.rb_ratio_1_1;
      RadioButton rbRatio11 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatio11 == null) {
        break missingId;
      }

      id = R.id.rb_ratio_16_9;
      RadioButton rbRatio169 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatio169 == null) {
        break missingId;
      }

      id = R.id.rb_ratio_3_1;
      RadioButton rbRatio31 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatio31 == null) {
        break missingId;
      }

      id = R.id.rb_ratio_3_2;
      RadioButton rbRatio32 = ViewBindings.findChildViewById(rootView, id);
      if (rbRatio32 == null) {
        break missingId;
      }

      id = R.id.rg_ratio;
      RadioGroup rgRatio = ViewBindings.findChildViewById(rootView, id);
      if (rgRatio == null) {
        break missingId;
      }

      id = R.id.siv_layout1;
      ShapeableImageView sivLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout1 == null) {
        break missingId;
      }

      id = R.id.siv_layout2;
      ShapeableImageView sivLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout2 == null) {
        break missingId;
      }

      id = R.id.siv_layout3;
      ShapeableImageView sivLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout3 == null) {
        break missingId;
      }

      id = R.id.siv_layout4;
      ShapeableImageView sivLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_preview_label;
      TextView tvPreviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLabel == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new FragmentBiolinkGalleryLayoutsBinding((ConstraintLayout) rootView, btnSave,
          hsvLayouts, llLayoutContainer, rbRatio11, rbRatio169, rbRatio31, rbRatio32, rgRatio,
          sivLayout1, sivLayout2, sivLayout3, sivLayout4, tvPreviewLabel, webView);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, e.g. ending in
    // id/tv_preview_label, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
