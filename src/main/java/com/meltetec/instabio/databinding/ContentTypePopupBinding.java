/*
 * Exposes the RecyclerView and the plain View of the content_type_popup layout under a
 * QMUIConstraintLayout root, either after inflating the layout or by binding an existing
 * hierarchy; bind fails with a NullPointerException naming the first of the two IDs it cannot
 * find.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class ContentTypePopupBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSlideBar;

  private ContentTypePopupBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RecyclerView rvType, @NonNull View viewSlideBar) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.viewSlideBar = viewSlideBar;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent, if any, only supplies layout
    // params until it is attached afterwards.
    View root = inflater.inflate(R.layout.content_type_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTypePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_type is checked before view_slide_bar, so when both are absent the error names rv_type.
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.view_slide_bar;
      View viewSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBar == null) {
        break missingId;
      }

      // A root that is not a QMUIConstraintLayout fails here with ClassCastException.
      return new ContentTypePopupBinding((QMUIConstraintLayout) rootView, rvType, viewSlideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
