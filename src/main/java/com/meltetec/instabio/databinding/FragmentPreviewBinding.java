/*
 * Binds the fragment_preview layout, whose root is a LinearLayout with no required children. bind
 * rejects a null view, casts it, and passes that same LinearLayout in as both the private root and
 * the public rootView field.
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

public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * Holds the root that getRoot returns; the public field named rootView refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  private FragmentPreviewBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so a null root is caught only by this check and reported as
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The underscore keeps this local apart from the parameter that has the same name; both refer
    // to one view, so the constructor gets that view twice.
    LinearLayout rootView_ = (LinearLayout) rootView;

    return new FragmentPreviewBinding((LinearLayout) rootView, rootView_);
  }
}
