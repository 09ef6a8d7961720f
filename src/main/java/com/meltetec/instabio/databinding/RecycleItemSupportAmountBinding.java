/*
 * Wraps the recycle_item_support_amount layout: a ConstraintLayout root holding a Material
 * TextInputLayout, a TextInputEditText and an ImageView. inflate creates the tree and hands it to
 * bind. bind resolves the three children in the order et_amount, iv_remove, til_amount. It then
 * either returns a binding holding all of them or throws, naming the first one not found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class RecycleItemSupportAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id anywhere below the root, so it does not have to be a direct child and does
   * not depend on tilAmount.
   */
  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextInputLayout tilAmount;

  private RecycleItemSupportAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAmount, @NonNull ImageView ivRemove,
      @NonNull TextInputLayout tilAmount) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivRemove = ivRemove;
    this.tilAmount = tilAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSupportAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSupportAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the attachToParent flag, not the inflater, decides whether the
    // root joins parent.
    View root = inflater.inflate(R.layout.recycle_item_support_amount, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSupportAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This child is checked first, so if every child is absent the exception names et_amount.
      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.til_amount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // three lookups succeed.
      return new RecycleItemSupportAmountBinding((ConstraintLayout) rootView, etAmount, ivRemove,
          tilAmount);
    }
    // The message carries the full resource name, for example
    // "com.meltetec.instabio:id/til_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
