/*
 * Binds the recycle_item_tag layout, a QMUILinearLayout root holding an image view and a text
 * view, to typed fields. The inflate overloads hand the inflated root to bind, which finds both
 * children by id. It then either builds the instance or throws naming the first id not found.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class RecycleItemTagBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvLabel;

  private RecycleItemTagBinding(@NonNull QMUILinearLayout rootView, @NonNull ImageView ivClear,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent's layout params apply while the add is done
    // explicitly below. Because of that, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_clear then tv_label, and a break leaves id on the failed one. If only
    // tv_label is absent, the message names tv_label.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a root of the wrong type.
      return new RecycleItemTagBinding((QMUILinearLayout) rootView, ivClear, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
