/*
 * Binds the shop layout to typed references for eleven required child views under a
 * CoordinatorLayout root. inflate builds the tree from R.layout.activity_my_shop and passes the
 * root to bind. bind resolves the ids in field order, stopping at the first absent one with an
 * exception that names it. Only a full set of eleven views reaches the private constructor, so
 * each public field is non-null for the binding's whole life.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

/**
 * The fields are final, so a binding keeps pointing at the views it was built with even if the
 * tree is later changed.
 */
public final class ActivityMyShopBinding implements ViewBinding {
  /**
   * The root view, returned by {@link #getRoot()}.
   */
  private final CoordinatorLayout rootView;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialButton btnCancel;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialButton btnDone;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialCardView cardBottomContainer;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final TextInputEditText etSearchBar;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final ProgressBar pbLoading;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final PageRefreshLayout refreshLayout;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final RecyclerView rvSearchResult;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final TabLayout tabLayout;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final TextInputLayout tilSearchBar;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final MaterialToolbar toolbar;

  /**
   * A non-null child of {@link #rootView}.
   */
  public final ViewPager2 viewPager2;

  /**
   * Called only from bind, with non-null views in lookup order.
   */
  private ActivityMyShopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDone,
      @NonNull MaterialCardView cardBottomContainer, @NonNull TextInputEditText etSearchBar,
      @NonNull ProgressBar pbLoading, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSearchResult, @NonNull TabLayout tabLayout,
      @NonNull TextInputLayout tilSearchBar, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.cardBottomContainer = cardBottomContainer;
    this.etSearchBar = etSearchBar;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rvSearchResult = rvSearchResult;
    this.tabLayout = tabLayout;
    this.tilSearchBar = tilSearchBar;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent, if given, only supplies layout params, and the root is
    // attached below when asked.
    View root = inflater.inflate(R.layout.activity_my_shop, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShopBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Order matters for the report: with btn_done and view_pager2 both absent, btn_done is checked
    // first, so the exception names btn_done and view_pager2 is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById walks the children of rootView and their subtrees, so a view is found
      // however deep it sits, and the nesting among the bound views is not checked.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.card_bottom_container;
      MaterialCardView cardBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomContainer == null) {
        break missingId;
      }

      id = R.id.et_search_bar;
      // Bound as TextInputEditText; a plain EditText under et_search_bar would fail this
      // assignment with ClassCastException, not with the missing-id exception.
      TextInputEditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The id here is refresh_layout, distinct from the refreshLayout id looked up by the other
      // bindings, and the view must be a PageRefreshLayout.
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.til_search_bar;
      TextInputLayout tilSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // Final lookup; after it the constructor gets all eleven views.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityMyShopBinding((CoordinatorLayout) rootView, btnCancel, btnDone,
          cardBottomContainer, etSearchBar, pbLoading, refreshLayout, rvSearchResult, tabLayout,
          tilSearchBar, toolbar, viewPager2);
    }
    // Only reached through a break; getResourceName yields a name like <package>:id/btn_done for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller can hold a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
