/*
 * Binds the fragment_biolink_links layout, whose root is a StateLayout, exposing eight child views
 * plus the root as typed fields. inflate builds the view tree and hands it to bind. bind searches
 * for each child by ID and either constructs the binding or throws with the name of the first ID
 * it could not find.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;

public final class FragmentBiolinkLinksBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final QMUIConstraintLayout clAddContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final QMUIFrameLayout flSearchBar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvLinks;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by lookup, so this
   * field and getRoot return one instance.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextInputLayout tilSearchBar;

  /**
   * Typed as plain View, so a view of any type that carries the view_divider ID satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private FragmentBiolinkLinksBinding(@NonNull StateLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull QMUIConstraintLayout clAddContainer, @NonNull ConstraintLayout clContent,
      @NonNull QMUIFrameLayout flSearchBar, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvLinks, @NonNull StateLayout stateLayout,
      @NonNull TextInputLayout tilSearchBar, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clAddContainer = clAddContainer;
    this.clContent = clContent;
    this.flSearchBar = flSearchBar;
    this.ivArrow = ivArrow;
    this.rvLinks = rvLinks;
    this.stateLayout = stateLayout;
    this.tilSearchBar = tilSearchBar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiolinkLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiolinkLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the StateLayout root itself is returned; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_biolink_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiolinkLinksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found; later
    // lookups are skipped.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_add_container;
      QMUIConstraintLayout clAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAddContainer == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_search_bar;
      QMUIFrameLayout flSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (flSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_links;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      // No lookup or null check here: the root is the state layout, so this step cannot take the
      // missing-ID path, but a root of another type throws ClassCastException.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.til_search_bar;
      TextInputLayout tilSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchBar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts yield the same StateLayout.
      return new FragmentBiolinkLinksBinding((StateLayout) rootView, btnAdd, clAddContainer,
          clContent, flSearchBar, ivArrow, rvLinks, stateLayout, tilSearchBar, viewDivider);
    }
    // Reached only through a break, e.g. with only til_search_bar absent, id still holds
    // R.id.til_search_bar and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
