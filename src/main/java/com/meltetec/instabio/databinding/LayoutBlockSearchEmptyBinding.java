/*
 * Binds a layout with a LinearLayout root and a single required MaterialButton, btnRequestFeature.
 * Both inflate overloads build the view tree and end in bind, which callers may also use on an
 * existing tree; bind returns a binding only when btn_request_feature is among the root's
 * children.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class LayoutBlockSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRequestFeature;

  private LayoutBlockSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRequestFeature) {
    this.rootView = rootView;
    this.btnRequestFeature = btnRequestFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlockSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; the parent, if given, only
    // shapes its layout params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_block_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlockSearchEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only a missing btn_request_feature can reach the throw below, so that is always the name
    // reported.
    missingId: {
      id = R.id.btn_request_feature;
      MaterialButton btnRequestFeature = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestFeature == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout or subclass, this cast throws ClassCastException.
      return new LayoutBlockSearchEmptyBinding((LinearLayout) rootView, btnRequestFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
