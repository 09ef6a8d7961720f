/*
 * Binds layout_tooltip_popup, whose root is itself a TextView, so the binding's one named view and
 * its root are the same object.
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

public final class LayoutTooltipPopupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private LayoutTooltipPopupBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tooltip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipPopupBinding bind(@NonNull View rootView) {
    // Explicit null check, since the casts below would pass null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the root itself rather than a found child, so tvContent and getRoot() return
    // the same TextView instance.
    TextView tvContent = (TextView) rootView;

    // Throws ClassCastException when the root is not a TextView.
    return new LayoutTooltipPopupBinding((TextView) rootView, tvContent);
  }
}
