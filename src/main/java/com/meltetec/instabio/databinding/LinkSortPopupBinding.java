package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

/**
 * A view binding class for the layout `link_sort_popup.xml`.
 */
public final class LinkSortPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() casts to QMUILinearLayout, so another root type throws
   * ClassCastException.
   */
  private final QMUILinearLayout rootView;

  /**
   * The `@+id/rv_sorts` view.
   */
  public final RecyclerView rvSorts;

  /**
   * The `@+id/rv_types` view.
   */
  public final RecyclerView rvTypes;

  private LinkSortPopupBinding(QMUILinearLayout rootView, RecyclerView rvSorts,
      RecyclerView rvTypes) {
    this.rootView = rootView;
    this.rvSorts = rvSorts;
    this.rvTypes = rvTypes;
  }

  @Override
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this layout binding.
   *
   * @param inflater The layout inflater.
   * @return The new instance of this binding class.
   */
  public static LinkSortPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout binding.
   *
   * @param inflater The layout inflater.
   * @param parent The layout's parent.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The new instance of this binding class.
   */
  public static LinkSortPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind(). attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.link_sort_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy.
   *
   * @param rootView The root view of the provided view hierarchy.
   * @return The new instance of this binding class.
   */
  public static LinkSortPopupBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Both lists must be present. A missing one breaks out with id naming it, and rv_sorts is
    // reported first if both are absent.
    missingId: {
      id = R.id.rv_sorts;
      RecyclerView rvSorts = ViewBindings.findChildViewById(rootView, id);
      if (rvSorts == null) {
        break missingId;
      }

      id = R.id.rv_types;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      // rvSorts and rvTypes share a type, so swapping these arguments would compile but bind the
      // wrong lists.
      return new LinkSortPopupBinding((QMUILinearLayout) rootView, rvSorts, rvTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
