/*
 * Binds recycle_item_domain: a ConstraintLayout root with a flag image, count and domain text
 * views, and two MaterialButtons held in tvDelete and tvEdit. inflate creates the root unattached,
 * adds it to a parent only on request and passes it to bind. bind resolves the five children in
 * the order flag, count, delete, domain, edit and builds the holder only when all are found. The
 * first absent ID is reported by resource name in a NullPointerException.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class RecycleItemDomainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as MaterialButton, so bind assigns the view found at tv_delete to that type; a view of
   * another class there throws ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton tvDelete;

  @NonNull
  public final TextView tvDomain;

  /**
   * Like tvDelete, this is a MaterialButton, looked up last, at tv_edit.
   */
  @NonNull
  public final MaterialButton tvEdit;

  private RecycleItemDomainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
      @NonNull TextView tvCount, @NonNull MaterialButton tvDelete, @NonNull TextView tvDomain,
      @NonNull MaterialButton tvEdit) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvDomain = tvDomain;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDomainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless; the explicit addView below handles attachToParent.
    View root = inflater.inflate(R.layout.recycle_item_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDomainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being resolved, so after a break it names the failing view; for
    // example, R.id.tv_domain if the first three are found.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      MaterialButton tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new RecycleItemDomainBinding((ConstraintLayout) rootView, ivFlag, tvCount, tvDelete,
          tvDomain, tvEdit);
    }
    // Converts the failing numeric ID into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
