/*
 * Gives typed access to the views of the layout_input_image_url_dialog layout: an upload button, a
 * ClearEditText for the URL, a close icon and a title. The root is a QMUIConstraintLayout, and
 * getRoot returns that type directly. inflate expands the resource and forwards the root to bind.
 * bind resolves the four children in declaration order and stops at the first missing one with a
 * NullPointerException naming its id.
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

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

public final class LayoutInputImageUrlDialogBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * Typed as the app's ClearEditText rather than a plain EditText, so bind fails with
   * ClassCastException if the layout declares et_image_url as another widget class.
   */
  @NonNull
  public final ClearEditText etImageUrl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private LayoutInputImageUrlDialogBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull ClearEditText etImageUrl,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etImageUrl = etImageUrl;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputImageUrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputImageUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflation so that bind always gets this layout's
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_image_url_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputImageUrlDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookups run btn_upload, et_image_url, iv_close, tv_title; if both iv_close and tv_title are
    // absent, the error names iv_close.
    missingId: {
      id = R.id.btn_upload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.et_image_url;
      ClearEditText etImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (etImageUrl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a QMUIConstraintLayout.
      return new LayoutInputImageUrlDialogBinding((QMUIConstraintLayout) rootView, btnUpload,
          etImageUrl, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
