/*
 * Binds the views of the recycle_item_period layout. The inflate overloads build the view tree,
 * and bind finds the flag image and the compare text inside it and wraps them with the root. The
 * root must be a ConstraintLayout and both child ids must be present, or bind throws.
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

public final class RecycleItemPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectedFlag;

  @NonNull
  public final TextView tvCompare;

  private RecycleItemPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectedFlag, @NonNull TextView tvCompare) {
    this.rootView = rootView;
    this.ivSelectedFlag = ivSelectedFlag;
    this.tvCompare = tvCompare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root itself is returned rather than the parent.
    // When attaching is requested the parent must be non-null, because the root is then added to
    // it by hand.
    View root = inflater.inflate(R.layout.recycle_item_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemPeriodBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so the error below
    // names the first missing view.
    missingId: {
      id = R.id.iv_selected_flag;
      ImageView ivSelectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFlag == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      return new RecycleItemPeriodBinding((ConstraintLayout) rootView, ivSelectedFlag, tvCompare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
