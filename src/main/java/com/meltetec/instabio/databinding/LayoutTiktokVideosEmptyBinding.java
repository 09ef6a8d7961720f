/*
 * Wraps the root of layout_tiktok_videos_empty, a FrameLayout, with no child views bound. inflate
 * creates the view, and bind merely checks and casts it.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltetec.instabio.R;

public final class LayoutTiktokVideosEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutTiktokVideosEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokVideosEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokVideosEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tiktok_videos_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokVideosEmptyBinding bind(@NonNull View rootView) {
    // Null is refused explicitly, because the cast alone would let it through and leave getRoot
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unlike the LinearLayout-rooted bindings in this package, the root here must be a
    // FrameLayout, or the cast throws.
    return new LayoutTiktokVideosEmptyBinding((FrameLayout) rootView);
  }
}
