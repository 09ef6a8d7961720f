/*
 * Wraps a layout whose root is itself one TextView, so getRoot and tvType return the same view.
 * inflate goes through bind, which does no id lookup and only checks that the view is non-null
 * before casting it.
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

public final class RecycleItemComponentTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvType;

  private RecycleItemComponentTypeBinding(@NonNull TextView rootView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemComponentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params; attaching is impossible, so false
    // is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemComponentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_component_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemComponentTypeBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as tvType, so any view passed in must be a TextView or the cast throws.
    TextView tvType = (TextView) rootView;

    return new RecycleItemComponentTypeBinding((TextView) rootView, tvType);
  }
}
