/*
 * Binds the recycle_item_image_media layout: one image view under a ConstraintLayout root, which
 * is also public as itemView. inflate builds the tree and bind casts the root and finds the image
 * by id, throwing with that id's name if it is absent.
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

import com.meltetec.instabio.R;

public final class RecycleItemImageMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, obtained by cast instead of by lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivImage;

  private RecycleItemImageMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemImageMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemImageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields matching layout parameters, while attaching is done separately and
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.recycle_item_image_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemImageMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before the single lookup, so a root of the wrong type throws before the
      // image is checked.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and itemView arguments are one view.
      return new RecycleItemImageMediaBinding((ConstraintLayout) rootView, itemView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
