/*
 * Gives typed access to the unlink button, the StateLayout, the toolbar and the shop-name TextView
 * of the activity_tik_tok_shop_auth_manage layout. The inflate overloads build that tree and call
 * bind, which looks up the four IDs in order. bind stops at the first missing ID with a
 * NullPointerException naming it; otherwise it wraps the four views and the CoordinatorLayout root
 * in a new binding.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityTikTokShopAuthManageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnUnlink;

  /**
   * Typed to the StateLayout class from the statelayout library; the view with ID state_layout
   * must be that class or the assignment in bind fails.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private: bind is the only path to an instance, so every field is set from a view it found.
   */
  private ActivityTikTokShopAuthManageBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnUnlink, @NonNull StateLayout stateLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnUnlink = btnUnlink;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikTokShopAuthManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikTokShopAuthManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the root of activity_tik_tok_shop_auth_manage, never parent, because
    // attachToRoot is passed as false.
    View root = inflater.inflate(R.layout.activity_tik_tok_shop_auth_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikTokShopAuthManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With four lookups, a layout lacking both state_layout and tv_shop_name reports only
    // state_layout, since the first break ends the search.
    missingId: {
      id = R.id.btn_unlink;
      MaterialButton btnUnlink = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlink == null) {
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

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ActivityTikTokShopAuthManageBinding((CoordinatorLayout) rootView, btnUnlink, stateLayout, toolbar, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
