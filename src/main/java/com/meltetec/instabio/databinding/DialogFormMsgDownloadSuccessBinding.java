/*
 * Binds the dialog_form_msg_download_success layout: an OK button and a text view for the download
 * path, under a QMUILinearLayout root. Both inflate methods pass the new root through bind. bind
 * looks up btn_ok and then tv_download_path, and throws a NullPointerException naming the first
 * one missing.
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

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class DialogFormMsgDownloadSuccessBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvDownloadPath;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private DialogFormMsgDownloadSuccessBinding(@NonNull QMUILinearLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull TextView tvDownloadPath) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvDownloadPath = tvDownloadPath;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormMsgDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormMsgDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_form_msg_download_success, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing null with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormMsgDownloadSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_download_path;
      TextView tvDownloadPath = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPath == null) {
        break missingId;
      }

      return new DialogFormMsgDownloadSuccessBinding((QMUILinearLayout) rootView, btnOk,
          tvDownloadPath);
    }
    // If btn_ok is absent, tv_download_path is never checked, and the message names btn_ok alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
