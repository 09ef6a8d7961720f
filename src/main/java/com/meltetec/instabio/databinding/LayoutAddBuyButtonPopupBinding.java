/*
 * Binds a popup layout's root QMUIConstraintLayout to typed fields for a Guideline, tvHistory,
 * tvNewButton and a BLView, viewSlideBar. The layout is either inflated by one of the inflate
 * overloads or passed to bind directly; every path constructs the binding only after bind has
 * found all four children. A missing child ends in a NullPointerException naming it, so layout and
 * fields must stay in step.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutAddBuyButtonPopupBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Required like the visible views, so removing the guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNewButton;

  @NonNull
  public final BLView viewSlideBar;

  private LayoutAddBuyButtonPopupBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvHistory, @NonNull TextView tvNewButton,
      @NonNull BLView viewSlideBar) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvHistory = tvHistory;
    this.tvNewButton = tvNewButton;
    this.viewSlideBar = viewSlideBar;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddBuyButtonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddBuyButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the return value; the parent,
    // if any, only shapes its layout params, and attaching happens just below. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_add_buy_button_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddBuyButtonPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run guideline, tv_history, tv_new_button, view_slide_bar; id always holds the one
    // being searched, so if guideline and tv_history exist but tv_new_button does not, the break
    // leaves id at R.id.tv_new_button.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_new_button;
      TextView tvNewButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNewButton == null) {
        break missingId;
      }

      id = R.id.view_slide_bar;
      BLView viewSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a QMUIConstraintLayout.
      return new LayoutAddBuyButtonPopupBinding((QMUIConstraintLayout) rootView, guideline,
          tvHistory, tvNewButton, viewSlideBar);
    }
    // Reports just the first missing view, by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
