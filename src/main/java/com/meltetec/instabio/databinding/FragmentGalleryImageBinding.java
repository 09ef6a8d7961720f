/*
 * Binds the fragment_gallery_image layout, whose whole tree is a single RecyclerView. bind
 * therefore does no child lookups. It casts the root and stores it as both the root and rvImages,
 * so the two always refer to the same view.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltetec.instabio.R;

public final class FragmentGalleryImageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvImages;

  private FragmentGalleryImageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryImageBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java; without this test, a null root
    // would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException, since there is no ID lookup to report a
    // missing view.
    RecyclerView rvImages = (RecyclerView) rootView;

    return new FragmentGalleryImageBinding(rvImages, rvImages);
  }
}
