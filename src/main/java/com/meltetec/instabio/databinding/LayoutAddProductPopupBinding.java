/*
 * Binds the layout_add_product_popup layout under a QMUIConstraintLayout root: two buttons for
 * adding a product, a Guideline, and a BLView bar. inflate creates the tree and passes its root to
 * bind, which can also wrap a tree inflated elsewhere. bind resolves the four ids in field order
 * and builds the binding only once all four are present.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.noober.background.view.BLView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutAddProductPopupBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddFromShopee;

  @NonNull
  public final MaterialButton btnAddManually;

  /**
   * A Guideline is a constraint anchor that draws nothing, yet bind still requires it just like
   * the visible views.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final BLView viewSlideBar;

  private LayoutAddProductPopupBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnAddFromShopee, @NonNull MaterialButton btnAddManually,
      @NonNull Guideline guideLine, @NonNull BLView viewSlideBar) {
    this.rootView = rootView;
    this.btnAddFromShopee = btnAddFromShopee;
    this.btnAddManually = btnAddManually;
    this.guideLine = guideLine;
    this.viewSlideBar = viewSlideBar;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddProductPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddProductPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout root; attaching is handled just
    // below.
    View root = inflater.inflate(R.layout.layout_add_product_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddProductPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_add_from_shopee;
      MaterialButton btnAddFromShopee = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFromShopee == null) {
        break missingId;
      }

      id = R.id.btn_add_manually;
      MaterialButton btnAddManually = ViewBindings.findChildViewById(rootView, id);
      if (btnAddManually == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.view_slide_bar;
      BLView viewSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBar == null) {
        break missingId;
      }

      // The cast assumes a QMUIConstraintLayout root element; another root type throws
      // ClassCastException.
      return new LayoutAddProductPopupBinding((QMUIConstraintLayout) rootView, btnAddFromShopee,
          btnAddManually, guideLine, viewSlideBar);
    }
    // id is the first lookup that failed; for a layout lacking only view_slide_bar, every earlier
    // check passes and id is R.id.view_slide_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
