/*
 * Gives typed access to the explore child layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView. The inflate overloads and bind follow the same path: bind casts the root, exposes
 * it under two names, and looks up the one required list. It then builds the binding or throws an
 * exception naming the missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentExploreChildBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExplores;

  private FragmentExploreChildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvExplores) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvExplores = rvExplores;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; when asked, it is attached afterwards with
    // addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.fragment_explore_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreChildBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The cast above runs before this block, so a root that is not a SmartRefreshLayout throws
      // ClassCastException before rv_explores is looked up.
      int id;
      missingId: {
        id = R.id.rv_explores;
        RecyclerView rvExplores = ViewBindings.findChildViewById(rootView, id);
        if (rvExplores == null) {
          break missingId;
        }

        return new FragmentExploreChildBinding((SmartRefreshLayout) rootView, refreshLayout,
            rvExplores);
      }
      // Reached only when no view with id rv_explores exists under the root.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
