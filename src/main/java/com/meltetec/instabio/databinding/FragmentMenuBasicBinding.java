/*
 * Inflates the fragment_menu_basic layout, or wraps a root that is already inflated, and gathers
 * eight of its child views into public final fields. Both inflate overloads end in bind. bind
 * resolves every id before the private constructor runs, so no binding is ever built with a null
 * field. If an id is absent, bind throws a NullPointerException naming the first missing id. If
 * the root is not a FrameLayout, the cast fails instead.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentMenuBasicBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it with its concrete
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ConstraintLayout reorderView;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final RecyclerView rvSections2;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvReorderLabel;

  private FragmentMenuBasicBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDone,
      @NonNull ConstraintLayout reorderView, @NonNull RecyclerView rvSections,
      @NonNull RecyclerView rvSections2, @NonNull StateLayout stateLayout,
      @NonNull TextView tvReorderLabel) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.reorderView = reorderView;
    this.rvSections = rvSections;
    this.rvSections2 = rvSections2;
    this.stateLayout = stateLayout;
    this.tvReorderLabel = tvReorderLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container without
    // attaching the view. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBasicBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was not found.
    int id;
    // Lookups run in field order and the block is left at the first null. For example, if btn_add
    // and btn_cancel resolve but btn_done does not, id is still R.id.btn_done at the break, and
    // the five later lookups never run.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.reorder_view;
      ConstraintLayout reorderView = ViewBindings.findChildViewById(rootView, id);
      if (reorderView == null) {
        break missingId;
      }

      id = R.id.rv_sections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.rv_sections2;
      RecyclerView rvSections2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSections2 == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_reorder_label;
      TextView tvReorderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReorderLabel == null) {
        break missingId;
      }

      return new FragmentMenuBasicBinding((FrameLayout) rootView, btnAdd, btnCancel, btnDone,
          reorderView, rvSections, rvSections2, stateLayout, tvReorderLabel);
    }
    // Reached only through a break; converts the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
