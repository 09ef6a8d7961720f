/*
 * Binds the product offer history screen: a bottom card with an add button, a fragment container
 * and a toolbar. The inflate overloads inflate the layout and pass the result to bind. bind looks
 * up each child by id and either wraps all four in a new instance or throws, naming the first
 * absent id. The fragment container only holds a slot in the tree; whatever fragment fills it is
 * handled outside this class.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.meltetec.instabio.R;

public final class ActivityProductOfferHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView bottomContainer;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Argument order matches the order in which bind resolves the views. Being private, this
   * constructor is reached only after every lookup has succeeded.
   */
  private ActivityProductOfferHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView bottomContainer, @NonNull MaterialButton btnAdd,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnAdd = btnAdd;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductOfferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the view it returns is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductOfferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately below, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_offer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductOfferHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_container;
      // Lookups go from the bottom card to the toolbar and stop at the first miss; an absent
      // button and toolbar together report only btn_add.
      MaterialCardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      // This id is checked like the others, so a layout that dropped the fragment container fails
      // binding before any fragment is placed.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups return views; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new ActivityProductOfferHistoryBinding((CoordinatorLayout) rootView, bottomContainer,
          btnAdd, fragmentContainerView, toolbar);
    }
    // Turns the numeric id into its package:type/entry name, so the thrown message ends in
    // something like id/fragmentContainerView rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
