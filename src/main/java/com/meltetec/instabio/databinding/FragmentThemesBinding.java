/*
 * Gives typed access to the fragment_themes layout: a CoordinatorLayout root holding three
 * MaterialButtons, a ConstraintLayout, an EditText, a FragmentContainerView, an ImageView and a
 * LinearLayout. Either inflate overload inflates the layout and passes it to bind, and bind can
 * also wrap a view that was inflated elsewhere. bind checks the eight ids one after another and
 * throws on the first one missing. All fields are final and set once by the private constructor.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentThemesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The three chip-named fields are typed MaterialButton, not Chip, matching the casts in bind.
   */
  @NonNull
  public final MaterialButton chipBio;

  @NonNull
  public final MaterialButton chipPage;

  @NonNull
  public final MaterialButton chipSite;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout llTabContainer;

  /**
   * Private; bind builds the instance only after all eight children resolve.
   */
  private FragmentThemesBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton chipBio,
      @NonNull MaterialButton chipPage, @NonNull MaterialButton chipSite,
      @NonNull ConstraintLayout clSearchContainer, @NonNull EditText etSearchBar,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivCollection,
      @NonNull LinearLayout llTabContainer) {
    this.rootView = rootView;
    this.chipBio = chipBio;
    this.chipPage = chipPage;
    this.chipSite = chipSite;
    this.clSearchContainer = clSearchContainer;
    this.etSearchBar = etSearchBar;
    this.fragmentContainer = fragmentContainer;
    this.ivCollection = ivCollection;
    this.llTabContainer = llTabContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params; the manual addView below runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is set before its lookup, so a failed lookup leaves id naming that view. For
    // example, with chip_bio found but chip_page missing, the exception names chip_page and
    // chip_site onward are never searched.
    missingId: {
      id = R.id.chip_bio;
      MaterialButton chipBio = ViewBindings.findChildViewById(rootView, id);
      if (chipBio == null) {
        break missingId;
      }

      id = R.id.chip_page;
      MaterialButton chipPage = ViewBindings.findChildViewById(rootView, id);
      if (chipPage == null) {
        break missingId;
      }

      id = R.id.chip_site;
      MaterialButton chipSite = ViewBindings.findChildViewById(rootView, id);
      if (chipSite == null) {
        break missingId;
      }

      id = R.id.cl_search_container;
      ConstraintLayout clSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchContainer == null) {
        break missingId;
      }

      id = R.id.et_search_bar;
      EditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      // fragment_container is also looked up in FragmentThemeMoreCustomizeBinding; the lookups are
      // scoped to each binding's own root.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentThemesBinding((CoordinatorLayout) rootView, chipBio, chipPage, chipSite,
          clSearchContainer, etSearchBar, fragmentContainer, ivCollection, llTabContainer);
    }
    // The name resolved here, such as package:id/et_search_bar, is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
