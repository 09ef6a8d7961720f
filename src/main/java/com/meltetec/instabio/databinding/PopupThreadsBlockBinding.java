/*
 * Holds direct references to the views of the popup_threads_block layout, which has a
 * QMUIConstraintLayout root, a URL input field and a label. Both inflate overloads pass the
 * inflated root to bind. bind finds each child by id, throws if one is absent, and otherwise
 * builds the binding, so every public field of a returned object is non-null. bind also accepts a
 * root inflated elsewhere, but that root must be a QMUIConstraintLayout or the cast in bind throws
 * a ClassCastException.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupThreadsBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextInputLayout tilThreadsPostUrl;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private PopupThreadsBlockBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextInputLayout tilThreadsPostUrl, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tilThreadsPostUrl = tilThreadsPostUrl;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupThreadsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params for the root, and
   * attaching is done by hand. If attachToParent is true and parent is null, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static PopupThreadsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_threads_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so if both children are missing the exception names
   * til_threads_post_url, not tv_label.
   */
  @NonNull
  public static PopupThreadsBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.til_threads_post_url;
      TextInputLayout tilThreadsPostUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilThreadsPostUrl == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new PopupThreadsBlockBinding((QMUIConstraintLayout) rootView, tilThreadsPostUrl,
          tvLabel);
    }
    // The message carries the full resource name, e.g. "com.meltetec.instabio:id/tv_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
