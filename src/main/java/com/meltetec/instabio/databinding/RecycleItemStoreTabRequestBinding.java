/*
 * Binds the views of the recycle_item_store_tab_request layout to typed fields, so callers reach
 * them without their own id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each required child by id in a fixed order and creates the holder only when all
 * of them are found. Otherwise it throws, naming the first id it could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is already
 * known to be non-null.
 */
public final class RecycleItemStoreTabRequestBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the inflated root itself instead of looking up
   * a child.
   */
  @NonNull
  public final QMUIConstraintLayout itemView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RecyclerView rvRequestOptions;

  @NonNull
  public final TextView tvRequestTitle;

  private RecycleItemStoreTabRequestBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout itemView, @NonNull ImageView ivRemove,
      @NonNull RecyclerView rvRequestOptions, @NonNull TextView tvRequestTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivRemove = ivRemove;
    this.rvRequestOptions = rvRequestOptions;
    this.tvRequestTitle = tvRequestTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemStoreTabRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemStoreTabRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.recycle_item_store_tab_request, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemStoreTabRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a QMUIConstraintLayout fails here with ClassCastException, before any
      // child lookup runs.
      QMUIConstraintLayout itemView = (QMUIConstraintLayout) rootView;

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.rv_request_options;
      RecyclerView rvRequestOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestOptions == null) {
        break missingId;
      }

      id = R.id.tv_request_title;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      return new RecycleItemStoreTabRequestBinding((QMUIConstraintLayout) rootView, itemView,
          ivRemove, rvRequestOptions, tvRequestTitle);
    }
    // getResourceName gives the full name, for example
    // "com.meltetec.instabio:id/rv_request_options" when the RecyclerView is the first child not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
