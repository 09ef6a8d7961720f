/*
 * Inflates or binds the fragment_tik_tok_shop_product layout and holds typed references to its
 * LinearLayout root and five of its descendants: a MaterialButton, a QMUIConstraintLayout, a
 * PageRefreshLayout, a RecyclerView and a TextView. Both inflate overloads end in bind. bind looks
 * each view up by id and is the only place the private constructor is called, so every instance
 * has all fields set. Callers use getRoot for the whole tree and the public fields to reach the
 * children.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class FragmentTikTokShopProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and bind casts it from the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSync;

  @NonNull
  public final QMUIConstraintLayout clSyncBanner;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvRemainedCount;

  private FragmentTikTokShopProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSync, @NonNull QMUIConstraintLayout clSyncBanner,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvProducts,
      @NonNull TextView tvRemainedCount) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.clSyncBanner = clSyncBanner;
    this.refreshLayout = refreshLayout;
    this.rvProducts = rvProducts;
    this.tvRemainedCount = tvRemainedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentTikTokShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTikTokShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from the parent while
    // still returning the layout's own root. With true it would return parent instead, and bind
    // would be handed the wrong view. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_tik_tok_shop_product, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTikTokShopProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Views are looked up in a fixed order, so when several are absent the error names the first
    // one in that order: btn_sync before cl_sync_banner, and so on.
    missingId: {
      id = R.id.btn_sync;
      MaterialButton btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.cl_sync_banner;
      QMUIConstraintLayout clSyncBanner = ViewBindings.findChildViewById(rootView, id);
      if (clSyncBanner == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tv_remained_count;
      TextView tvRemainedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainedCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with a ClassCastException.
      return new FragmentTikTokShopProductBinding((LinearLayout) rootView, btnSync, clSyncBanner,
          refreshLayout, rvProducts, tvRemainedCount);
    }
    // getResourceName gives a name of the form package:type/entry for the last id tried, so the
    // message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
