/*
 * Binds the chat button list layout, whose root is a CardView holding an add-button
 * ConstraintLayout, two image views and a RecyclerView. The inflate overloads inflate
 * R.layout.fragment_chat_button_list and pass the root to bind. bind resolves each child by ID and
 * builds the holder only when all four are found. Otherwise it throws with the name of the first
 * missing ID.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class FragmentChatButtonListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ConstraintLayout, so the view under cl_add_button must be one for the lookup to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout clAddButton;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RecyclerView rvButtonList;

  private FragmentChatButtonListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clAddButton, @NonNull ImageView ivDone, @NonNull ImageView ivLock,
      @NonNull RecyclerView rvButtonList) {
    this.rootView = rootView;
    this.clAddButton = clAddButton;
    this.ivDone = ivDone;
    this.ivLock = ivLock;
    this.rvButtonList = rvButtonList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView does it afterwards so that bind still gets the layout root,
   * and a true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentChatButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatButtonListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each null result jumps out with id set to that lookup, so the code after the block always
    // knows which view was absent.
    missingId: {
      id = R.id.cl_add_button;
      ConstraintLayout clAddButton = ViewBindings.findChildViewById(rootView, id);
      if (clAddButton == null) {
        break missingId;
      }

      // R.id.iv_done is also looked up in the customize layout; the search is limited to the tree
      // under rootView, so it resolves to this layout's view.
      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.rv_button_list;
      RecyclerView rvButtonList = ViewBindings.findChildViewById(rootView, id);
      if (rvButtonList == null) {
        break missingId;
      }

      // All four children are non-null here; the root must be a CardView, or the cast throws
      // ClassCastException.
      return new FragmentChatButtonListBinding((CardView) rootView, clAddButton, ivDone, ivLock,
          rvButtonList);
    }
    // For example, a layout without rv_button_list leaves id at R.id.rv_button_list, whose full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
