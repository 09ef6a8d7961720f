/*
 * Exposes one transaction history row through typed fields: an icon, a label, and texts for
 * amount, status and time, plus itemView for the row container. inflate builds the row and passes
 * it to bind, which takes itemView straight from the root and finds the five other children in
 * order. The private constructor runs only after every lookup succeeds; otherwise bind throws with
 * the name of the first id that was not found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout instance that getRoot returns, as bind passes the root
   * twice.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionStatus;

  @NonNull
  public final TextView tvTransactionTime;

  private RecycleItemTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivIcon, @NonNull TextView tvLabel,
      @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionStatus,
      @NonNull TextView tvTransactionTime) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionStatus = tvTransactionStatus;
    this.tvTransactionTime = tvTransactionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the row, not the parent, comes back. Attaching is left to addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // itemView is the root cast directly, not looked up by id, so it can never be reported
      // missing. A root that is not a ConstraintLayout throws ClassCastException before any
      // lookup.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_transaction_amount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_status;
      TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      return new RecycleItemTransactionHistoryBinding((ConstraintLayout) rootView, itemView, ivIcon,
          tvLabel, tvTransactionAmount, tvTransactionStatus, tvTransactionTime);
    }
    // If only tv_transaction_status is missing, id was last set to R.id.tv_transaction_status, so
    // that resource name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
