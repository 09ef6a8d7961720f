/*
 * Binds the fragment_physical_goods_layouts view tree, which has a ConstraintLayout root and holds
 * a save button, a view Group, a QMUI linear container, two shapeable images, a preview label and
 * a WebView. inflate builds the tree and calls bind, and bind looks up the seven children in a
 * fixed order and returns a binding only when all of them exist. If one is absent, the ID still
 * stored in id is turned into a resource name and reported in a NullPointerException. The fields
 * are final and non-null, so they always point into the same tree that getRoot returns.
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

/**
 * Its private constructor means a binding can only be made by bind, which has already checked each
 * field.
 */
public final class FragmentPhysicalGoodsLayoutsBinding implements ViewBinding {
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

  private FragmentPhysicalGoodsLayoutsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPhysicalGoodsLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must be
   * non-null; with false, parent only guides the layout params and may be null.
   */
  @NonNull
  public static FragmentPhysicalGoodsLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_physical_goods_layouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysicalGoodsLayoutsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for errors: btn_save is checked first, so a layout missing both btn_save and
    // web_view reports btn_save and never searches for web_view.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.group_layout;
      // A ConstraintLayout Group is looked up like any other child view, so it must have the
      // group_layout ID inside this root or bind fails here.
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
      // web_view is the last lookup; reaching the constructor means all seven IDs were found under
      // rootView.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a wrong root type throws
      // ClassCastException, not the missing-view exception.
      return new FragmentPhysicalGoodsLayoutsBinding((ConstraintLayout) rootView, btnSave,
          groupLayout, llLayoutContainer, sivLayout1, sivLayout2, tvPreviewLabel, webView);
    }
    // id holds whichever lookup failed last, so the resource name in the message is that of the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
