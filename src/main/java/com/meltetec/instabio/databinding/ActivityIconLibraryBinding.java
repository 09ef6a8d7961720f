/*
 * Holds typed references to the views of the icon library layout: a toolbar, a search container
 * with an edit field and a cancel button, three RecyclerViews and two refresh layouts, all under a
 * CoordinatorLayout root. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind finds every
 * required child by id in a fixed order. It either builds the binding or throws, naming the first
 * id it could not find. The fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;
import com.meltetec.instabio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIconLibraryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final ClearEditText etSearchBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final PageRefreshLayout srlSearchResult;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityIconLibraryBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnCancel, @NonNull ConstraintLayout clSearchContainer, @NonNull ClearEditText etSearchBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvIcons, @NonNull RecyclerView rvSearchResult, @NonNull RecyclerView rvTypes, @NonNull PageRefreshLayout srlSearchResult, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clSearchContainer = clSearchContainer;
    this.etSearchBar = etSearchBar;
    this.refreshLayout = refreshLayout;
    this.rvIcons = rvIcons;
    this.rvSearchResult = rvSearchResult;
    this.rvTypes = rvTypes;
    this.srlSearchResult = srlSearchResult;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout params are not resolved
    // against any container; the caller is responsible for placing it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params for the
    // root. Attaching is done by hand below, so inflate returns the inflated root itself and not
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_icon_library, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the missing view. For example, if btn_cancel and cl_search_container are found but
    // et_search_bar is not, the break happens at the third check and the error names
    // et_search_bar. Only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_search_container;
      ConstraintLayout clSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchContainer == null) {
        break missingId;
      }

      id = R.id.et_search_bar;
      ClearEditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_icons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.rv_types;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.srl_search_result;
      // The same refresh_layout id is bound here as a SmartRefreshLayout, while srl_search_result
      // must be a PageRefreshLayout; if a view's type differs from the declared local type, the
      // assignment throws a ClassCastException.
      PageRefreshLayout srlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (srlSearchResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type raises a
      // ClassCastException here.
      return new ActivityIconLibraryBinding((CoordinatorLayout) rootView, btnCancel, clSearchContainer, etSearchBar, refreshLayout, rvIcons, rvSearchResult, rvTypes, srlSearchResult, toolbar);
    }
    // Reached only through a break; it turns the numeric id into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
