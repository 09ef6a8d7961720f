/*
 * Wraps the pro-feature row, whose layout root is itself a TextView, so the binding holds that one
 * view under two names.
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

public final class RecycleItemProFeatureBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFeature;

  /**
   * bind passes the same object for rootView and tvFeature, so changing the text through one field
   * changes what getRoot shows.
   */
  private RecycleItemProFeatureBinding(@NonNull TextView rootView, @NonNull TextView tvFeature) {
    this.rootView = rootView;
    this.tvFeature = tvFeature;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemProFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemProFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_pro_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemProFeatureBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the ID lookups the other bindings use, because there is no
    // child view to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView tvFeature = (TextView) rootView;

    return new RecycleItemProFeatureBinding((TextView) rootView, tvFeature);
  }
}
