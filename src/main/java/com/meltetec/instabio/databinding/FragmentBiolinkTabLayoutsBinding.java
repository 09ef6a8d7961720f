/*
 * Binds the fragment_biolink_tab_layouts layout to seven typed child fields under a
 * ConstraintLayout root. The fields cover a save button, a horizontal scroll view, a linear
 * container, two image views, a label and a WebView. inflate builds the tree without attaching it,
 * adds it to the parent if asked, then calls bind. bind resolves each ID in turn and either
 * returns the binding or throws naming the absent view.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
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

public final class FragmentBiolinkTabLayoutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final HorizontalScrollView hsvLayouts;

  @NonNull
  public final QMUILinearLayout llLayoutContainer;

  @NonNull
  public final ShapeableImageView sivLayout1;

  @NonNull
  public final ShapeableImageView sivLayout2;

  @NonNull
  public final TextView tvPreviewLabel;

  @NonNull
  public final WebView webView;

  /**
   * Fields are assigned once here from bind's lookups and cannot be reassigned afterwards.
   */
  private FragmentBiolinkTabLayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull HorizontalScrollView hsvLayouts,
      @NonNull QMUILinearLayout llLayoutContainer, @NonNull ShapeableImageView sivLayout1,
      @NonNull ShapeableImageView sivLayout2, @NonNull TextView tvPreviewLabel,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.hsvLayouts = hsvLayouts;
    this.llLayoutContainer = llLayoutContainer;
    this.sivLayout1 = sivLayout1;
    this.sivLayout2 = sivLayout2;
    this.tvPreviewLabel = tvPreviewLabel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiolinkTabLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiolinkTabLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_biolink_tab_layouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiolinkTabLayoutsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the searched ID; with
    // siv_layout2 missing, sivLayout1 has been found and tv_preview_label and web_view are never
    // looked up.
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

      // Reached only when all seven children were found; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentBiolinkTabLayoutsBinding((ConstraintLayout) rootView, btnSave, hsvLayouts,
          llLayoutContainer, sivLayout1, sivLayout2, tvPreviewLabel, webView);
    }
    // Maps the failing ID to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
