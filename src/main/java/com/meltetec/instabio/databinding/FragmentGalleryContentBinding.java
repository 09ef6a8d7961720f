/*
 * Binds the fragment_gallery_content layout, whose StateLayout root contains a content
 * ConstraintLayout, an add button and an item RecyclerView. inflate builds the tree and hands it
 * to bind. bind finds the three children by ID and throws NullPointerException naming the first
 * one absent. The root is reachable through both getRoot and the stateLayout field, because they
 * refer to the same view.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentGalleryContentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Private, so every instance comes from bind with all four views already confirmed non-null.
   */
  private FragmentGalleryContentBinding(@NonNull StateLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clContent,
      @NonNull RecyclerView rvItems, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clContent = clContent;
    this.rvItems = rvItems;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView attaches only when requested, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.fragment_gallery_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. If btn_add is found but cl_content is not, the break
    // leaves id at cl_content, and the exception names it.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // stateLayout is the root itself, cast without any lookup; a root that is not a StateLayout
      // throws ClassCastException here.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentGalleryContentBinding((StateLayout) rootView, btnAdd, clContent, rvItems,
          stateLayout);
    }
    // The numeric ID is mapped to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
