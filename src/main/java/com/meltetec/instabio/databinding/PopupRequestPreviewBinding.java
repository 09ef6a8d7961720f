/*
 * Provides typed access to the four child views of the popup_request_preview layout: a
 * MaterialButton, a close ImageButton, a RecyclerView and a title TextView, all inside a
 * QMUIConstraintLayout root. Creation runs through inflate into bind, or through bind alone. bind
 * verifies each child in turn and returns a complete instance or throws with the missing id.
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

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupRequestPreviewBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRequestButtonText;

  @NonNull
  public final ImageButton ibClose;

  /**
   * rvOptions gets no adapter or layout manager from this class.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvRequestTitle;

  private PopupRequestPreviewBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnRequestButtonText, @NonNull ImageButton ibClose,
      @NonNull RecyclerView rvOptions, @NonNull TextView tvRequestTitle) {
    this.rootView = rootView;
    this.btnRequestButtonText = btnRequestButtonText;
    this.ibClose = ibClose;
    this.rvOptions = rvOptions;
    this.tvRequestTitle = tvRequestTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRequestPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRequestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent, which bind
    // needs for its search and cast; attaching follows separately.
    View root = inflater.inflate(R.layout.popup_request_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRequestPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order here fixes which id is reported when more than one is missing:
      // btn_request_button_text comes first.
      id = R.id.btn_request_button_text;
      MaterialButton btnRequestButtonText = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestButtonText == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_request_title;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found their view; the root cast throws
      // ClassCastException if the layout's top element is another type.
      return new PopupRequestPreviewBinding((QMUIConstraintLayout) rootView, btnRequestButtonText,
          ibClose, rvOptions, tvRequestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
