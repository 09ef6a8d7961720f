/*
 * Wraps a row layout whose root is itself a single TextView, exposing that view both as the root
 * and as tvTimezone. inflate builds the view and passes it to bind, which checks for null and
 * casts, with no child lookups.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltetec.instabio.R;

public final class RecycleItemTimezoneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTimezone;

  private RecycleItemTimezoneBinding(@NonNull TextView rootView, @NonNull TextView tvTimezone) {
    this.rootView = rootView;
    this.tvTimezone = tvTimezone;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTimezoneBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so tvTimezone is the same object as rootView; a root that is not
    // a TextView fails with ClassCastException.
    TextView tvTimezone = (TextView) rootView;

    return new RecycleItemTimezoneBinding((TextView) rootView, tvTimezone);
  }
}
