/*
 * Holds typed references to the three required views of the popup_media_chooser layout, whose root
 * is a QMUIConstraintLayout. Both inflate overloads end in bind. bind looks up ib_close, rv_items
 * and tv_title in that order and either returns a complete binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupMediaChooserBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  /**
   * This class sets no adapter on the list, so the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  private PopupMediaChooserBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RecyclerView rvItems, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMediaChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMediaChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here, and attaching is done below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_media_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMediaChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view breaks out with that ID.
    int id;
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all three lookups returned views. The cast needs the root to be a
      // QMUIConstraintLayout.
      return new PopupMediaChooserBinding((QMUIConstraintLayout) rootView, ibClose, rvItems,
          tvTitle);
    }
    // Converts the numeric ID left in id into its package:id/name form. For example, when only
    // rv_items is missing, the message ends with id/rv_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
