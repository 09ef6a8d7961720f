/*
 * Binds the content footer layout: a ConstraintLayout root holding a text view and a view with id
 * view_alpha_mask. inflate creates the tree, and bind looks up both children, returning a binding
 * only if each is found.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class LayoutContentFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewAlphaMask;

  private LayoutContentFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull View viewAlphaMask) {
    this.rootView = rootView;
    this.tv = tv;
    this.viewAlphaMask = viewAlphaMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.layout_content_footer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentFooterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // tv is checked first, so if both children are absent the message names tv.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_alpha_mask;
      View viewAlphaMask = ViewBindings.findChildViewById(rootView, id);
      if (viewAlphaMask == null) {
        break missingId;
      }

      return new LayoutContentFooterBinding((ConstraintLayout) rootView, tv, viewAlphaMask);
    }
    // getResourceName gives the id's package:type/entry name, or throws
    // Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
