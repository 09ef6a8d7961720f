/*
 * Binds the fragment_graphext_layouts layout to seven typed fields. Both inflate overloads create
 * the view tree and pass it to bind. bind looks up each required view by id in a fixed order and
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class FragmentGraphextLayoutsBinding implements ViewBinding {
  /**
   * Only getRoot exposes this; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Group groupLayout;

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
   * Private, so every instance comes from bind with all seven views already checked non-null.
   */
  private FragmentGraphextLayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull Group groupLayout,
      @NonNull QMUILinearLayout llLayoutContainer, @NonNull ShapeableImageView sivLayout1,
      @NonNull ShapeableImageView sivLayout2, @NonNull TextView tvPreviewLabel,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.groupLayout = groupLayout;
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
  public static FragmentGraphextLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphextLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's root, which
    // bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_graphext_layouts, parent, false);
    // Attaching by hand after inflation means a true attachToParent with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphextLayoutsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Leaving this labelled block early skips the constructor call and drops to the error path
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.group_layout;
      Group groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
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
      // The WebView is required like the other views; if the layout lacks web_view, bind throws
      // even though the other six were found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws if the layout's top
      // view is not a ConstraintLayout.
      return new FragmentGraphextLayoutsBinding((ConstraintLayout) rootView, btnSave, groupLayout,
          llLayoutContainer, sivLayout1, sivLayout2, tvPreviewLabel, webView);
    }
    // Turns the numeric id into its resource name so the exception reads as, for example,
    // package:id/siv_layout2 when sivLayout2 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
