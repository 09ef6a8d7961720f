/*
 * Gives typed access to the two image views in the fragment_pc_layout layout, with a LinearLayout
 * as its root. inflate builds the tree and hands it to bind, which looks up iv_layout1 and then
 * iv_layout2 and throws a NullPointerException naming the first ID it cannot find. A binding is
 * built only after both lookups succeed, so both fields are non-null.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class FragmentPcLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLayout1;

  @NonNull
  public final ImageView ivLayout2;

  /**
   * Private, so every instance passes through the lookups in bind.
   */
  private FragmentPcLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLayout1,
      @NonNull ImageView ivLayout2) {
    this.rootView = rootView;
    this.ivLayout1 = ivLayout1;
    this.ivLayout2 = ivLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; it is attached to parent only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If iv_layout1 is absent, the break runs before iv_layout2 is searched, so the error names
    // only iv_layout1 even when both are missing.
    missingId: {
      id = R.id.iv_layout1;
      ImageView ivLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_layout2;
      ImageView ivLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLayout2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException, but only after
      // both children were found.
      return new FragmentPcLayoutBinding((LinearLayout) rootView, ivLayout1, ivLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
