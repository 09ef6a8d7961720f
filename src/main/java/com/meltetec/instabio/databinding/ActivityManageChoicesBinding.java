/*
 * Binds the manage choices layout: an EditText for default text, a RecyclerView of choices and a
 * toolbar, under a CoordinatorLayout root. inflate builds the tree and passes its root to bind,
 * which finds the three children in order and stops at the first one that is missing. The fields
 * are final and set once, so each binding reflects exactly one inflated tree.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meltetec.instabio.R;

public final class ActivityManageChoicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etDefaultText;

  @NonNull
  public final RecyclerView rvChoices;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityManageChoicesBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etDefaultText, @NonNull RecyclerView rvChoices, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.etDefaultText = etDefaultText;
    this.rvChoices = rvChoices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the call returns the layout root, so bind sees the
    // CoordinatorLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_manage_choices, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageChoicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is et_default_text, rv_choices, toolbar. If the EditText is present and the
    // RecyclerView is absent, id ends as rv_choices and the toolbar is never looked up.
    missingId: {
      id = R.id.et_default_text;
      EditText etDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultText == null) {
        break missingId;
      }

      id = R.id.rv_choices;
      RecyclerView rvChoices = ViewBindings.findChildViewById(rootView, id);
      if (rvChoices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityManageChoicesBinding((CoordinatorLayout) rootView, etDefaultText, rvChoices, toolbar);
    }
    // Reached only after a break; the message carries the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
