/*
 * Binds the popup_order_filtering layout to eight typed fields under a QMUIConstraintLayout root:
 * the ImageButton ibDone, two PowerSpinnerView spinners and five TextViews. The inflate overloads
 * create the tree and hand it to bind, which resolves every ID in a fixed order. The first missing
 * ID stops binding with a NullPointerException carrying that ID's resource name. A returned
 * binding therefore has no null fields, and the caller fills in its views and adds any listeners.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Immutable once built: the same view instances are returned for as long as the binding is kept.
 */
public final class PopupOrderFilteringBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageButton ibDone;

  /**
   * Both PowerSpinnerView fields are bound as views only. This class sets no items or selection
   * listeners on them.
   */
  @NonNull
  public final PowerSpinnerView spinnerOrderStatus;

  @NonNull
  public final PowerSpinnerView spinnerProductType;

  @NonNull
  public final TextView tvDateLabel;

  /**
   * tvDateRange is a plain TextView, so any range it shows is text set by the caller. This class
   * holds no date values.
   */
  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvFilterLabel;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Private, because bind supplies every argument after its null checks.
   */
  private PopupOrderFilteringBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageButton ibDone, @NonNull PowerSpinnerView spinnerOrderStatus,
      @NonNull PowerSpinnerView spinnerProductType, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDateRange, @NonNull TextView tvFilterLabel,
      @NonNull TextView tvStatusLabel, @NonNull TextView tvTypeLabel) {
    this.rootView = rootView;
    this.ibDone = ibDone;
    this.spinnerOrderStatus = spinnerOrderStatus;
    this.spinnerProductType = spinnerProductType;
    this.tvDateLabel = tvDateLabel;
    this.tvDateRange = tvDateRange;
    this.tvFilterLabel = tvFilterLabel;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTypeLabel = tvTypeLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the return value. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.popup_order_filtering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderFilteringBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view breaks out with that ID.
    int id;
    missingId: {
      // ib_done is checked first. A layout missing both ib_done and tv_type_label is reported as
      // missing ib_done only.
      id = R.id.ib_done;
      ImageButton ibDone = ViewBindings.findChildViewById(rootView, id);
      if (ibDone == null) {
        break missingId;
      }

      id = R.id.spinner_order_status;
      PowerSpinnerView spinnerOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrderStatus == null) {
        break missingId;
      }

      id = R.id.spinner_product_type;
      PowerSpinnerView spinnerProductType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProductType == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_filter_label;
      TextView tvFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLabel == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a QMUIConstraintLayout.
      return new PopupOrderFilteringBinding((QMUIConstraintLayout) rootView, ibDone,
          spinnerOrderStatus, spinnerProductType, tvDateLabel, tvDateRange, tvFilterLabel,
          tvStatusLabel, tvTypeLabel);
    }
    // getResourceName turns the int left in id into a package:id/name string, for example one
    // ending in id/spinner_product_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
