/*
 * Gives typed access to a card layout that holds a single image view. Both inflate overloads build
 * the view from the layout resource and end in bind; bind can also be called directly on a view
 * that is already inflated. bind looks up the image by id and builds the holder only if it is
 * found, otherwise it throws with the missing id's resource name.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class RecycleItemComponentStyleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivStyle;

  private RecycleItemComponentStyleBinding(@NonNull CardView rootView,
      @NonNull ImageView ivStyle) {
    this.rootView = rootView;
    this.ivStyle = ivStyle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemComponentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here leaves the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemComponentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root that parent's layout params. The
    // addView below does any attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_component_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemComponentStyleBinding bind(@NonNull View rootView) {
    // id holds the required view that is looked up; on a miss it names the missing one.
    int id;
    missingId: {
      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView, or a ClassCastException follows.
      return new RecycleItemComponentStyleBinding((CardView) rootView, ivStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
