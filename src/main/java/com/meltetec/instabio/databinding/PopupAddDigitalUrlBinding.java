/*
 * Holds typed references to the views of the popup_add_digital_url layout: add and cancel buttons,
 * two text input layouts and a title. Inflation by either inflate method and direct binding of an
 * existing view all end in bind, which resolves the five IDs in a fixed order. The object is
 * constructed only if every lookup returns a view; otherwise bind throws, naming the first ID it
 * could not find.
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
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class PopupAddDigitalUrlBinding implements ViewBinding {
  /**
   * Typed as QMUIConstraintLayout, so bind can only succeed for a root of that class.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextInputLayout tilLinkUrl;

  @NonNull
  public final TextInputLayout tilUrlName;

  @NonNull
  public final TextView tvTitle;

  private PopupAddDigitalUrlBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnCancel,
      @NonNull TextInputLayout tilLinkUrl, @NonNull TextInputLayout tilUrlName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.tilLinkUrl = tilLinkUrl;
    this.tilUrlName = tilUrlName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static PopupAddDigitalUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddDigitalUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching there would make it return parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.popup_add_digital_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddDigitalUrlBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.til_link_url;
      // TextInputLayout fields hold the wrapper, not the edit field inside it.
      TextInputLayout tilLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkUrl == null) {
        break missingId;
      }

      id = R.id.til_url_name;
      TextInputLayout tilUrlName = ViewBindings.findChildViewById(rootView, id);
      if (tilUrlName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views are found; the root cast throws ClassCastException for
      // any other root type.
      return new PopupAddDigitalUrlBinding((QMUIConstraintLayout) rootView, btnAdd, btnCancel,
          tilLinkUrl, tilUrlName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the @NonNull contract of bind
    // holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
