/*
 * Holds the views of the popup_block_undo layout, a MaterialButton, an ImageButton, a
 * CircularProgressIndicator and two TextViews, under a LinearLayout root. inflate builds the tree
 * and calls bind. bind finds the five views in order, throws naming the first absent one, and
 * otherwise wraps them in a new binding.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.meltetec.instabio.R;

public final class PopupBlockUndoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUndo;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProgress;

  private PopupBlockUndoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnUndo,
      @NonNull ImageButton ibClose, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView tvMessage, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnUndo = btnUndo;
    this.ibClose = ibClose;
    this.progressIndicator = progressIndicator;
    this.tvMessage = tvMessage;
    this.tvProgress = tvProgress;
  }

  /**
   * Typed as LinearLayout because bind casts the root to that class; the value is the same view
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBlockUndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added with addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static PopupBlockUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_block_undo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlockUndoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If btn_undo and tv_progress are both missing, the break at the first lookup leaves id as
    // btn_undo, so only that name appears in the error.
    missingId: {
      id = R.id.btn_undo;
      MaterialButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all five child ids
      // were found.
      return new PopupBlockUndoBinding((LinearLayout) rootView, btnUndo, ibClose, progressIndicator,
          tvMessage, tvProgress);
    }
    // Resolves the int id kept from the failed lookup to its package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
