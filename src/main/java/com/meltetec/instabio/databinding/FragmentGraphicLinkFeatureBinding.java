/*
 * Binds the fragment_graphic_link_feature layout to four views: a thumbnail image, a TextureView
 * and two text views. inflate creates the tree and calls bind, which finds each view by id and
 * throws if any is absent. On success it returns a binding whose fields are all non-null.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

public final class FragmentGraphicLinkFeatureBinding implements ViewBinding {
  /**
   * Root view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoThumbnail;

  /**
   * Bound like the other views, but a TextureView only shows content once its surface is
   * available, which happens after it is attached to a window.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentGraphicLinkFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoThumbnail, @NonNull TextureView textureView,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.textureView = textureView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphicLinkFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicLinkFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_graphic_link_feature, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphicLinkFeatureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // If texture_view is missing, the block exits with id still set to R.id.texture_view, and the
    // message names that view.
    missingId: {
      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new FragmentGraphicLinkFeatureBinding((ConstraintLayout) rootView, ivVideoThumbnail,
          textureView, tvDesc, tvTitle);
    }
    // The resource name makes the exception message readable instead of a raw numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
