/*
 * Wraps a row whose whole layout is a single CheckedTextView, exposed both as the root and as
 * tvWeekday. inflate creates it and hands it to bind, which checks for null and casts without any
 * child lookup.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltetec.instabio.R;

public final class RecycleItemWeekdayBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tvWeekday;

  private RecycleItemWeekdayBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvWeekday) {
    this.rootView = rootView;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_weekday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemWeekdayBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvWeekday and rootView are the same object; a root of another view class raises
    // ClassCastException here.
    CheckedTextView tvWeekday = (CheckedTextView) rootView;

    return new RecycleItemWeekdayBinding((CheckedTextView) rootView, tvWeekday);
  }
}
