/*
 * Inflates or wraps layout_skeleton_my_forms, whose root must be a CardView, and exposes one
 * required child, viewIcon, typed as a plain View. inflate builds the view tree and hands it to
 * bind. bind looks up the child and builds the binding only if it is found; otherwise it throws,
 * naming the missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class LayoutSkeletonMyFormsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View viewIcon;

  private LayoutSkeletonMyFormsBinding(@NonNull CardView rootView, @NonNull View viewIcon) {
    this.rootView = rootView;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonMyFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonMyFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so parent only provides layout params here. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_skeleton_my_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonMyFormsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.view_icon;
      // Because viewIcon is typed View, any widget class with this id is accepted without a
      // ClassCastException.
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Only one lookup comes before this line, so the failure path below is taken exactly when
      // view_icon is absent from the root's children.
      return new LayoutSkeletonMyFormsBinding((CardView) rootView, viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
