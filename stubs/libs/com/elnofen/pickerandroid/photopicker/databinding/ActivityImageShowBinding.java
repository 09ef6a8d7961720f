// Stand-in for the photo picker library's generated view binding (com.elnofen.pickerandroid.photopicker.databinding),
// not served by any registry: binds res/layout/activity_image_show.xml.
package com.elnofen.pickerandroid.photopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class ActivityImageShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageShowLayout;

  @NonNull
  public final ImageView imageShowView;

  private ActivityImageShowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imageShowLayout, @NonNull ImageView imageShowView) {
    this.rootView = rootView;
    this.imageShowLayout = imageShowLayout;
    this.imageShowView = imageShowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout imageShowLayout = (FrameLayout) rootView;

      id = R.id.image_show_view;
      ImageView imageShowView = ViewBindings.findChildViewById(rootView, id);
      if (imageShowView == null) {
        break missingId;
      }

      return new ActivityImageShowBinding((FrameLayout) rootView, imageShowLayout, imageShowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
