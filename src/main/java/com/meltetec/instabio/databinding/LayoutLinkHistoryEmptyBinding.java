/*
 * Wraps the layout_link_history_empty layout. Its LinearLayout root has no child fields, so the
 * binding carries only the root. inflate expands the resource and delegates to bind, which rejects
 * a null root and casts it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltetec.instabio.R;

public final class LayoutLinkHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLinkHistoryEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches; the root is added to parent afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_link_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkHistoryEmptyBinding bind(@NonNull View rootView) {
    // The only check here: with no children to look up, a null root is rejected explicitly, and
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutLinkHistoryEmptyBinding((LinearLayout) rootView);
  }
}
