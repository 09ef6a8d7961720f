/*
 * Binds the layout_color_template_header layout, whose root is a NestedScrollableHost wrapping one
 * RecyclerView. Both inflate overloads route through bind, which finds the RecyclerView by ID and
 * casts the root to NestedScrollableHost. If the RecyclerView is absent, bind throws a
 * NullPointerException naming rv_colors.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.NestedScrollableHost;

public final class LayoutColorTemplateHeaderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView rvColors;

  private LayoutColorTemplateHeaderBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView rvColors) {
    this.rootView = rootView;
    this.rvColors = rvColors;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the NestedScrollableHost root itself. A true
    // attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.layout_color_template_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorTemplateHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_colors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      // A root of any type other than NestedScrollableHost or a subclass fails this cast with a
      // ClassCastException.
      return new LayoutColorTemplateHeaderBinding((NestedScrollableHost) rootView, rvColors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
