/*
 * Binds one recycle_item_button_status layout: a QMUIFrameLayout root holding a single required
 * image, ivStatusGif. inflate produces the layout and calls bind, which finds the image, fails
 * with its resource name if it is absent, and otherwise builds the instance.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;

public final class RecycleItemButtonStatusBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final QMUIFrameLayout flStrokeBg;

  @NonNull
  public final ImageView ivStatusGif;

  private RecycleItemButtonStatusBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull QMUIFrameLayout flStrokeBg, @NonNull ImageView ivStatusGif) {
    this.rootView = rootView;
    this.flStrokeBg = flStrokeBg;
    this.ivStatusGif = ivStatusGif;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemButtonStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemButtonStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.recycle_item_button_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemButtonStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // flStrokeBg is the root itself, not a child, so it is never looked up, and flStrokeBg and
      // rootView refer to the same object; the cast throws ClassCastException for any other root
      // type.
      QMUIFrameLayout flStrokeBg = (QMUIFrameLayout) rootView;

      id = R.id.iv_status_gif;
      ImageView ivStatusGif = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusGif == null) {
        break missingId;
      }

      return new RecycleItemButtonStatusBinding((QMUIFrameLayout) rootView, flStrokeBg,
          ivStatusGif);
    }
    // Only one lookup can fail, so the reported id is always iv_status_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
