/*
 * Wraps the inflated social followers layout and gives callers typed access to its add button, an
 * inner ConstraintLayout, the socials RecyclerView and the toolbar. Both inflate overloads pass
 * the new view to bind, which looks up the four ids in turn and throws on the first one it cannot
 * find.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivitySocialFollowersBinding implements ViewBinding {
  /**
   * The layout's outermost view and the one getRoot returns; it is a different view from the
   * public rootView field.
   */
  @NonNull
  private final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final MaterialButton btnAdd;

  /**
   * Despite its name, this is a ConstraintLayout found under the root_view id inside the
   * coordinator, not the view getRoot returns. Code that wants the top-level view must call
   * getRoot instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSocials;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySocialFollowersBinding(@NonNull CoordinatorLayout coordinatorRoot,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSocials, @NonNull MaterialToolbar toolbar) {
    this.coordinatorRoot = coordinatorRoot;
    this.btnAdd = btnAdd;
    this.rootView = rootView;
    this.rvSocials = rvSocials;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return coordinatorRoot;
  }

  @NonNull
  public static ActivitySocialFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_social_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialFollowersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order btn_add, root_view, rv_socials, toolbar, so the error always names
      // the earliest missing one.
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the rootView parameter, which the
      // remaining lookups and the cast below still need.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_socials;
      RecyclerView rvSocials = ViewBindings.findChildViewById(rootView, id);
      if (rvSocials == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The parameter is cast because getRoot promises a CoordinatorLayout; any other outer view
      // type throws ClassCastException here.
      return new ActivitySocialFollowersBinding((CoordinatorLayout) rootView, btnAdd, rootView_,
          rvSocials, toolbar);
    }
    // id keeps the value set just before the failed lookup, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
