/*
 * Holds typed references to the two children of the recycle_item_subdomain layout, an ImageView
 * and a TextView, under a QMUIConstraintLayout root. inflate builds the tree and bind checks that
 * both children exist; only then is an instance created.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * Every field is final and set once, so a binding keeps pointing at the same views for its whole
 * life.
 */
public final class RecycleItemSubdomainBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectedFlag;

  @NonNull
  public final TextView tvSubdomain;

  private RecycleItemSubdomainBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivSelectedFlag, @NonNull TextView tvSubdomain) {
    this.rootView = rootView;
    this.ivSelectedFlag = ivSelectedFlag;
    this.tvSubdomain = tvSubdomain;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSubdomainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSubdomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the attachToParent flag is handled by the addView call below.
    View root = inflater.inflate(R.layout.recycle_item_subdomain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSubdomainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_selected_flag;
      // findChildViewById searches below rootView, not the root itself, and returns null when
      // nothing has this id.
      ImageView ivSelectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFlag == null) {
        break missingId;
      }

      id = R.id.tv_subdomain;
      TextView tvSubdomain = ViewBindings.findChildViewById(rootView, id);
      if (tvSubdomain == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root of another type then throws
      // ClassCastException.
      return new RecycleItemSubdomainBinding((QMUIConstraintLayout) rootView, ivSelectedFlag,
          tvSubdomain);
    }
    // If only tv_subdomain is absent, id still holds its value here, because iv_selected_flag
    // passed its check first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
