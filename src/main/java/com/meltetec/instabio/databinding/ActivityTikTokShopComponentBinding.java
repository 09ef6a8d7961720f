/*
 * Binds the views of the activity_tik_tok_shop_component layout to typed fields. inflate builds
 * the view tree from that layout and hands its root to bind. bind looks up the add-item button,
 * the item list, the state layout and the toolbar by ID and passes them to the private
 * constructor. bind either returns a binding whose four child fields are all non-null or throws,
 * so no half-filled instance can be built.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityTikTokShopComponentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddItem;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityTikTokShopComponentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddItem, @NonNull RecyclerView rvItems,
      @NonNull StateLayout stateLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.rvItems = rvItems;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikTokShopComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikTokShopComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root, so a given parent only supplies
    // layout params. The addView below does the attaching when asked, and so needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tik_tok_shop_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikTokShopComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // absent view. For example, if btn_add_item is found but rv_items is not, id is R.id.rv_items
    // and the later lookups are skipped.
    missingId: {
      id = R.id.btn_add_item;
      MaterialButton btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout. It runs only after all four
      // child lookups have succeeded.
      return new ActivityTikTokShopComponentBinding((CoordinatorLayout) rootView, btnAddItem,
          rvItems, stateLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
