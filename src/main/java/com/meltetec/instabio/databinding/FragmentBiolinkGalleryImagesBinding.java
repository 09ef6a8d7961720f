/*
 * Binds the gallery images layout, whose root is itself a StateLayout. It exposes an add button
 * and a RecyclerView, and also exposes the root a second time as stateLayout. bind requires both
 * child ids and throws naming the first one missing; it never looks up the root.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class FragmentBiolinkGalleryImagesBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MaterialButton btnAddImage;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentBiolinkGalleryImagesBinding(@NonNull StateLayout rootView,
      @NonNull MaterialButton btnAddImage, @NonNull RecyclerView rvImages,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.rvImages = rvImages;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiolinkGalleryImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiolinkGalleryImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the StateLayout root that bind casts; a
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_biolink_gallery_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiolinkGalleryImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add_image;
      MaterialButton btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // The state layout is the root, not a descendant, so it is cast directly instead of found
      // with findChildViewById, which searches only children; rootView and stateLayout end up as
      // the same object.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentBiolinkGalleryImagesBinding((StateLayout) rootView, btnAddImage, rvImages,
          stateLayout);
    }
    // Reached only after a break, so id is either R.id.btn_add_image or R.id.rv_images, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
