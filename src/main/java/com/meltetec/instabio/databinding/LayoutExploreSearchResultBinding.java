/*
 * Binds the explore search result layout, whose SmartRefreshLayout root wraps a RecyclerView.
 * inflate builds the tree and calls bind. bind takes the refresh layout from the root itself and
 * looks up only the list by id. The root is exposed twice, as getRoot and as refreshLayout, and
 * both return the same object.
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

public final class LayoutExploreSearchResultBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExplores;

  private LayoutExploreSearchResultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvExplores) {
    // rootView and refreshLayout are the same instance, so this field and the one below alias each
    // other.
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
  public static LayoutExploreSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent can provide layout params. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_explore_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExploreSearchResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken from the root, so it is never reported missing. A root of another type throws
      // ClassCastException before any lookup. The cast runs before id is set, which compiles
      // because the only break follows an assignment.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_explores;
      // The only lookup, so rv_explores is the only name the exception below can report.
      RecyclerView rvExplores = ViewBindings.findChildViewById(rootView, id);
      if (rvExplores == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as refreshLayout.
      return new LayoutExploreSearchResultBinding((SmartRefreshLayout) rootView, refreshLayout,
          rvExplores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
