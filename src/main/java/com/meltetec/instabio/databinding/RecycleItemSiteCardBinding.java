/*
 * Gives typed access to the views of the recycle_item_site_card layout. inflate builds the tree
 * and forwards its root to bind. bind finds ib_more, iv_homepage_flag, iv_sort and tv_page_name in
 * that order and keeps them in final fields of a new instance. The first missing id stops the
 * search and is reported by name in a NullPointerException.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

/**
 * Use the RecycleItemSiteCardBinding.inflate(...) factory method.
 */
public final class RecycleItemSiteCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageButton, so a plain ImageView under ib_more would throw ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageView ivHomepageFlag;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvPageName;

  private RecycleItemSiteCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibMore, @NonNull ImageView ivHomepageFlag, @NonNull ImageView ivSort,
      @NonNull TextView tvPageName) {
    this.rootView = rootView;
    this.ibMore = ibMore;
    this.ivHomepageFlag = ivHomepageFlag;
    this.ivSort = ivSort;
    this.tvPageName = tvPageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSiteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSiteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the parent only as the source of layout parameters; the
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.recycle_item_site_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSiteCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.iv_homepage_flag;
      ImageView ivHomepageFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomepageFlag == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException only here, after all four children were found.
      return new RecycleItemSiteCardBinding((ConstraintLayout) rootView, ibMore, ivHomepageFlag,
          ivSort, tvPageName);
    }
    // id is whatever the last assignment set: for a missing iv_sort that is R.id.iv_sort, which
    // getResourceName names in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
