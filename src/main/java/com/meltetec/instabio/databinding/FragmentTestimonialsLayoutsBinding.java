/*
 * Gives typed access to a ConstraintLayout tree holding a save button, a horizontal scroll view, a
 * QMUI linear container, three shapeable images, a label and a WebView. inflate builds the tree
 * from R.layout.fragment_testimonials_layouts and hands the root to bind. bind resolves all eight
 * children and only then runs the private constructor, so each public field is set once and is
 * never null. getRoot gives back the root view that the caller must put on screen.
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

public final class FragmentTestimonialsLayoutsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final HorizontalScrollView hsvLayouts;

  /**
   * Found by its own id anywhere under the root, like every other field, so bind does not depend
   * on how the views nest.
   */
  @NonNull
  public final QMUILinearLayout llLayoutContainer;

  /**
   * sivLayout, sivLayout2 and sivLayout3 come from three separate ids, each required, so removing
   * any one of them from the layout makes bind throw.
   */
  @NonNull
  public final ShapeableImageView sivLayout;

  @NonNull
  public final ShapeableImageView sivLayout2;

  @NonNull
  public final ShapeableImageView sivLayout3;

  @NonNull
  public final TextView tvPreviewLabel;

  @NonNull
  public final WebView webView;

  /**
   * Private, and reached only from bind after all eight lookups have returned non-null views.
   */
  private FragmentTestimonialsLayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull HorizontalScrollView hsvLayouts,
      @NonNull QMUILinearLayout llLayoutContainer, @NonNull ShapeableImageView sivLayout,
      @NonNull ShapeableImageView sivLayout2, @NonNull ShapeableImageView sivLayout3,
      @NonNull TextView tvPreviewLabel, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.hsvLayouts = hsvLayouts;
    this.llLayoutContainer = llLayoutContainer;
    this.sivLayout = sivLayout;
    this.sivLayout2 = sivLayout2;
    this.sivLayout3 = sivLayout3;
    this.tvPreviewLabel = tvPreviewLabel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestimonialsLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from its own XML alone, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestimonialsLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach false only lets the inflater size the root for that
    // container; bind runs after any addView below.
    View root = inflater.inflate(R.layout.fragment_testimonials_layouts, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestimonialsLayoutsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one missing.
    int id;
    // All eight lookups must succeed. The first null leaves id on that view, and the code after
    // this block turns it into the message. For example, a missing web_view is reported by its
    // full resource name, such as com.meltetec.instabio:id/web_view.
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

      id = R.id.siv_layout;
      ShapeableImageView sivLayout = ViewBindings.findChildViewById(rootView, id);
      if (sivLayout == null) {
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

      // All eight checks passed; the cast needs the root to be a ConstraintLayout.
      return new FragmentTestimonialsLayoutsBinding((ConstraintLayout) rootView, btnSave, hsvLayouts,
          llLayoutContainer, sivLayout, sivLayout2, sivLayout3, tvPreviewLabel, webView);
    }
    // Only reached through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
