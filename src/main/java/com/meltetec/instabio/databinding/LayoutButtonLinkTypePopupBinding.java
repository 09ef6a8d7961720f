/*
 * Binds a popup layout's root QMUIConstraintLayout to typed fields for a RecyclerView, rvTypes,
 * and a BLView, viewSlideBar. The inflate overloads build the view tree and hand its root to bind,
 * which also accepts a tree inflated elsewhere; bind builds the binding only when both children
 * exist. The RecyclerView is returned as found, so its adapter and layout manager must be set by
 * the caller.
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

import com.noober.background.view.BLView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutButtonLinkTypePopupBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final BLView viewSlideBar;

  private LayoutButtonLinkTypePopupBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RecyclerView rvTypes, @NonNull BLView viewSlideBar) {
    this.rootView = rootView;
    this.rvTypes = rvTypes;
    this.viewSlideBar = viewSlideBar;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonLinkTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonLinkTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attachToRoot is false; addView
    // attaches the root when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_link_type_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonLinkTypePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_types is searched before view_slide_bar; if rv_types is present but view_slide_bar is
    // not, the break leaves id at R.id.view_slide_bar and the exception names it.
    missingId: {
      id = R.id.rv_types;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.view_slide_bar;
      BLView viewSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a QMUIConstraintLayout throws
      // ClassCastException here.
      return new LayoutButtonLinkTypePopupBinding((QMUIConstraintLayout) rootView, rvTypes,
          viewSlideBar);
    }
    // Only the first missing view is reported, by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
