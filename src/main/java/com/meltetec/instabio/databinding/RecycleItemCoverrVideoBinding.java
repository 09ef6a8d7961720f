/*
 * Binds a video row that holds only a thumbnail image under a constraint layout root. inflate
 * builds the view from the layout resource and passes it to bind. bind finds the thumbnail by id
 * and returns the holder, or throws with that id's resource name if the image is absent.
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

public final class RecycleItemCoverrVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoThumbnail;

  private RecycleItemCoverrVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoThumbnail) {
    this.rootView = rootView;
    this.ivVideoThumbnail = ivVideoThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCoverrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCoverrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. addView attaches only when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_coverr_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCoverrVideoBinding bind(@NonNull View rootView) {
    // id holds the required view that is looked up; on a miss it names the missing one.
    int id;
    // With a single lookup, any miss must be the thumbnail, so the message always names
    // iv_video_thumbnail.
    missingId: {
      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new RecycleItemCoverrVideoBinding((ConstraintLayout) rootView, ivVideoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
