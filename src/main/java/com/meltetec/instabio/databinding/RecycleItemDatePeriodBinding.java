/*
 * Binds recycle_item_date_period, a layout whose root is a single TextView exposed both by getRoot
 * and as tvPeriod. inflate creates that view, adds it to the parent only when asked, and passes it
 * to bind.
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

public final class RecycleItemDatePeriodBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPeriod;

  private RecycleItemDatePeriodBinding(@NonNull TextView rootView, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDatePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent contributes layout params only; attaching happens through
    // addView just below.
    View root = inflater.inflate(R.layout.recycle_item_date_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDatePeriodBinding bind(@NonNull View rootView) {
    // There are no child IDs to look up, so the only check is for a null view, which throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound text view; a non-TextView root throws ClassCastException, and
    // both fields end up holding one object.
    TextView tvPeriod = (TextView) rootView;

    return new RecycleItemDatePeriodBinding((TextView) rootView, tvPeriod);
  }
}
