/*
 * Binds a layout with a LinearLayout root and a single required MaterialButton, btnUploadImage.
 * The inflate overloads build the view tree and hand its root to bind, which can also be given a
 * tree inflated elsewhere; bind returns a binding only if btn_upload_image is found among the
 * root's children.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class LayoutBiolinkGalleryEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUploadImage;

  private LayoutBiolinkGalleryEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUploadImage) {
    this.rootView = rootView;
    this.btnUploadImage = btnUploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBiolinkGalleryEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiolinkGalleryEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the layout root; the parent only supplies
    // layout params, and addView attaches it, requiring a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_biolink_gallery_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiolinkGalleryEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only exit from this block is a missing btn_upload_image, so that is always the id the
    // exception names.
    missingId: {
      id = R.id.btn_upload_image;
      MaterialButton btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout or subclass; otherwise
      // ClassCastException is thrown.
      return new LayoutBiolinkGalleryEmptyViewBinding((LinearLayout) rootView, btnUploadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
