/*
 * Binds the dialog_tab_menu_link_tip layout: two buttons and three text views under a
 * ConstraintLayout root. The inflate overloads create the tree and bind resolves the children in
 * declaration order, failing fast on the first absent one. The resulting object only holds
 * references and keeps no state of its own beyond them.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

/**
 * Fields are final and set once in the private constructor, so a binding always points at the same
 * views it was built with.
 */
public final class DialogTabMenuLinkTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvLinkUrl;

  @NonNull
  public final TextView tvTitle;

  private DialogTabMenuLinkTipBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnEdit, @NonNull TextView tvCaption, @NonNull TextView tvLinkUrl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.tvCaption = tvCaption;
    this.tvLinkUrl = tvLinkUrl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTabMenuLinkTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: the root has no parent to take layout parameters from and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTabMenuLinkTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; adding the root happens in the next
    // step, and only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_tab_menu_link_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTabMenuLinkTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check skips the constructor call and jumps straight to building the error
    // message.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_link_url;
      TextView tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTabMenuLinkTipBinding((ConstraintLayout) rootView, btnCancel, btnEdit, tvCaption, tvLinkUrl, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // link-URL view yields a message ending in id/tv_link_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
