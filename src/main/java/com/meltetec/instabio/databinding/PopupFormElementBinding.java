/*
 * Binds the popup_form_element layout: a QMUIConstraintLayout root holding a RecyclerView and a
 * BLView. Both inflate overloads end in bind(). bind() looks up rv_elements, then view_slide_bar,
 * and returns a binding only when both are present.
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

public final class PopupFormElementBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvElements;

  @NonNull
  public final BLView viewSlideBar;

  /**
   * Reached only from bind(), so both view fields are non-null in any instance.
   */
  private PopupFormElementBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RecyclerView rvElements, @NonNull BLView viewSlideBar) {
    this.rootView = rootView;
    this.rvElements = rvElements;
    this.viewSlideBar = viewSlideBar;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFormElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFormElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below does any attaching, so bind() sees
    // the inflated root.
    View root = inflater.inflate(R.layout.popup_form_element, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFormElementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the throw. With both views
    // missing, the message names rv_elements because it is checked first.
    missingId: {
      id = R.id.rv_elements;
      RecyclerView rvElements = ViewBindings.findChildViewById(rootView, id);
      if (rvElements == null) {
        break missingId;
      }

      id = R.id.view_slide_bar;
      BLView viewSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBar == null) {
        break missingId;
      }

      return new PopupFormElementBinding((QMUIConstraintLayout) rootView, rvElements, viewSlideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
