/*
 * Holds typed references to the views of the fragment_graphic_links layout, whose root is a
 * StateLayout. inflate creates the views from the layout resource and passes the root to bind, and
 * bind can also be called on a root inflated elsewhere. bind checks seven child views in a fixed
 * order and throws NullPointerException, naming the id, on the first one absent. The root doubles
 * as the stateLayout field, so two public handles point at one view.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class FragmentGraphicLinksBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final QMUIConstraintLayout clAddContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final View viewDivider;

  private FragmentGraphicLinksBinding(@NonNull StateLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull QMUIConstraintLayout clAddContainer,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvLinks, @NonNull StateLayout stateLayout, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clAddContainer = clAddContainer;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.rvLinks = rvLinks;
    this.stateLayout = stateLayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphicLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that an added root keeps params matched to parent;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_graphic_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphicLinksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first lookup whose result is null breaks out with id still set to that view's id,
      // which the code after the block turns into a name.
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

      // findChildViewById searches only below rootView and never matches the root itself, so the
      // view carrying this id is taken by casting the root instead of looking it up; no null check
      // is needed here.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The same rootView is cast twice, once for the private root and once for the stateLayout
      // field.
      return new FragmentGraphicLinksBinding((StateLayout) rootView, btnAdd, clAddContainer,
          clContent, ivArrow, rvLinks, stateLayout, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
