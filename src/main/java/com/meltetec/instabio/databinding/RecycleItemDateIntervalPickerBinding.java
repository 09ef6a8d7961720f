/*
 * Binds the recycle_item_date_interval_picker layout: a LinearLayout root holding a check-mark
 * image and a date-interval text view. Callers either inflate a new row through the inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which looks up the two
 * children in order and throws a NullPointerException naming the first missing ID.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemDateIntervalPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvDateInterval;

  private RecycleItemDateIntervalPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvDateInterval) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvDateInterval = tvDateInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDateIntervalPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root that the caller must
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDateIntervalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked; a requested attach is done by the
    // explicit addView so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.recycle_item_date_interval_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDateIntervalPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view not found; for example,
    // when only iv_check_mark exists it holds R.id.tv_date_interval.
    missingId: {
      id = R.id.iv_check_mark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tv_date_interval;
      TextView tvDateInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInterval == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException even
      // though both children were found.
      return new RecycleItemDateIntervalPickerBinding((LinearLayout) rootView, ivCheckMark,
          tvDateInterval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
