/*
 * Binds the fragment_portfolio_carousel_works layout, a StateLayout root holding an add button and
 * a works RecyclerView. bind looks up btn_add and then rv_works, and throws a NullPointerException
 * naming the first ID it cannot find. When both exist it builds the binding, passing the root in
 * twice, so the stateLayout field and getRoot return the same StateLayout.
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

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentPortfolioCarouselWorksBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * stateLayout and rootView arrive as the same object, because bind passes the cast root for
   * both.
   */
  private FragmentPortfolioCarouselWorksBinding(@NonNull StateLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull RecyclerView rvWorks,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvWorks = rvWorks;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioCarouselWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioCarouselWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached; it is added to parent only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_portfolio_carousel_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioCarouselWorksBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was absent; if
    // btn_add is missing, rv_works is never looked up.
    int id;
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_works;
      RecyclerView rvWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvWorks == null) {
        break missingId;
      }

      // Taken from the root without a search, since the root is the StateLayout and
      // findChildViewById would only look among its children.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentPortfolioCarouselWorksBinding((StateLayout) rootView, btnAdd, rvWorks,
          stateLayout);
    }
    // Used only when a lookup failed; the numeric ID becomes a readable resource name in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
