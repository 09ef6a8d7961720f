/*
 * Inflates the popup_sync_products layout and exposes its image view, linear progress indicator,
 * progress text and title as typed fields. Callers get an instance from inflate, which inflates
 * and then delegates to bind, or from bind on an already inflated tree; the constructor is private
 * and only bind calls it. Every field is final and set once, and the binding holds no state beyond
 * these view references.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupSyncProductsBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivSyncGif;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private PopupSyncProductsBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivSyncGif, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSyncGif = ivSyncGif;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSyncProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSyncProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes resolve to parent's LayoutParams type,
    // while attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.popup_sync_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSyncProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so with both iv_sync_gif and progress_bar absent the exception
      // names only iv_sync_gif.
      id = R.id.iv_sync_gif;
      ImageView ivSyncGif = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncGif == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findChildViewById is generic, so a view with this id that is not a LinearProgressIndicator
      // fails on this assignment with ClassCastException rather than returning null.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupSyncProductsBinding((QMUIConstraintLayout) rootView, ivSyncGif, progressBar,
          tvProgress, tvTitle);
    }
    // Turns the int id into its package:type/entry name, so a missing title reports a name ending
    // in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
