/*
 * Binds the fragment_team_basic layout, whose top view is a StateLayout, exposing two required
 * children plus the root under a second name. inflate inflates detached, attaches on request and
 * calls bind. bind looks up btn_add and rv_members and throws a NullPointerException naming the
 * first one that is absent.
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

public final class FragmentTeamBasicBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView rvMembers;

  /**
   * Holds the same object as rootView, so callers can reach the StateLayout under its own name as
   * well as through getRoot.
   */
  @NonNull
  public final StateLayout stateLayout;

  private FragmentTeamBasicBinding(@NonNull StateLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull RecyclerView rvMembers, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvMembers = rvMembers;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBasicBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // btn_add is checked before rv_members, so when both are absent the message names btn_add.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      // The layout's top view is taken directly instead of being looked up, so it needs no null
      // check and never causes the missing-view exception. The cast throws ClassCastException if
      // the root is not a StateLayout.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentTeamBasicBinding((StateLayout) rootView, btnAdd, rvMembers, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
