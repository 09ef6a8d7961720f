/*
 * Binds the recycle_item_sync_products layout, whose QMUIConstraintLayout root holds a TextView
 * named btnView, a constraint Group, an ImageView and four more TextViews. bind resolves the seven
 * children by id in declaration order. It reuses the root as itemView and builds the binding only
 * if every lookup succeeds. Both inflate overloads end in bind, and the result holds references
 * only.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemSyncProductsBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Declared as a TextView, so callers get only TextView methods on it whatever its id suggests.
   */
  @NonNull
  public final TextView btnView;

  /**
   * A ConstraintLayout Group: setting its visibility also applies to the views the layout lists in
   * it.
   */
  @NonNull
  public final Group groupHint;

  /**
   * This is the same object as getRoot(): bind casts rootView rather than searching for a child.
   */
  @NonNull
  public final QMUIConstraintLayout itemView;

  @NonNull
  public final ImageView ivLinkLogo;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvLinkUrl;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvSuccessHint;

  private RecycleItemSyncProductsBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView btnView, @NonNull Group groupHint,
      @NonNull QMUIConstraintLayout itemView, @NonNull ImageView ivLinkLogo,
      @NonNull TextView tvLinkTitle, @NonNull TextView tvLinkUrl,
      @NonNull TextView tvProductCount, @NonNull TextView tvSuccessHint) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.groupHint = groupHint;
    this.itemView = itemView;
    this.ivLinkLogo = ivLinkLogo;
    this.tvLinkTitle = tvLinkTitle;
    this.tvLinkUrl = tvLinkUrl;
    this.tvProductCount = tvProductCount;
    this.tvSuccessHint = tvSuccessHint;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSyncProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSyncProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params to the root.
    View root = inflater.inflate(R.layout.recycle_item_sync_products, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSyncProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.group_hint;
      Group groupHint = ViewBindings.findChildViewById(rootView, id);
      if (groupHint == null) {
        break missingId;
      }

      // This step has no null check because the cast of a non-null root cannot yield null. A root
      // of another type throws ClassCastException here, before the later child checks run.
      QMUIConstraintLayout itemView = (QMUIConstraintLayout) rootView;

      id = R.id.iv_link_logo;
      ImageView ivLinkLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkLogo == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_link_url;
      TextView tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_success_hint;
      TextView tvSuccessHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessHint == null) {
        break missingId;
      }

      return new RecycleItemSyncProductsBinding((QMUIConstraintLayout) rootView, btnView,
          groupHint, itemView, ivLinkLogo, tvLinkTitle, tvLinkUrl, tvProductCount, tvSuccessHint);
    }
    // The checks run in field order, so if tv_link_url and tv_success_hint are both absent the
    // message names only tv_link_url, as "com.meltetec.instabio:id/tv_link_url".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
