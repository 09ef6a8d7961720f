/*
 * Wraps the upload-icon dialog layout and holds typed references to its circular icon, two text
 * inputs with their surrounding layouts, two buttons and a title. This saves callers from repeated
 * view lookups. Both inflate overloads pass the new view tree to bind, which looks up every child
 * by ID in a fixed order. bind builds the instance only when all children are found; otherwise it
 * throws an exception that names the first missing ID. Every reference is final and set once in
 * the private constructor, so an instance can only come from inflate or bind.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogUploadIconBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to QMUIConstraintLayout to fill it,
   * so a layout with any other root class fails with ClassCastException.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final CircleImageView civIcon;

  @NonNull
  public final TextInputEditText etIconName;

  @NonNull
  public final TextInputEditText etLinkUrl;

  @NonNull
  public final TextInputLayout tilIconName;

  @NonNull
  public final TextInputLayout tilLinkUrl;

  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialButton tvDone;

  @NonNull
  public final TextView tvTitle;

  private DialogUploadIconBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull CircleImageView civIcon, @NonNull TextInputEditText etIconName,
      @NonNull TextInputEditText etLinkUrl, @NonNull TextInputLayout tilIconName,
      @NonNull TextInputLayout tilLinkUrl, @NonNull MaterialButton tvCancel,
      @NonNull MaterialButton tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civIcon = civIcon;
    this.etIconName = etIconName;
    this.etLinkUrl = etLinkUrl;
    this.tilIconName = tilIconName;
    this.tilLinkUrl = tilLinkUrl;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always done separately below, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_upload_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block id still
    // names the view that was not found. For example, if et_icon_name is absent, the message names
    // that ID even though civ_icon was found.
    missingId: {
      id = R.id.civ_icon;
      // Searches the children of rootView and yields null when no descendant has this ID.
      CircleImageView civIcon = ViewBindings.findChildViewById(rootView, id);
      if (civIcon == null) {
        break missingId;
      }

      id = R.id.et_icon_name;
      TextInputEditText etIconName = ViewBindings.findChildViewById(rootView, id);
      if (etIconName == null) {
        break missingId;
      }

      id = R.id.et_link_url;
      TextInputEditText etLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (etLinkUrl == null) {
        break missingId;
      }

      id = R.id.til_icon_name;
      TextInputLayout tilIconName = ViewBindings.findChildViewById(rootView, id);
      if (tilIconName == null) {
        break missingId;
      }

      id = R.id.til_link_url;
      TextInputLayout tilLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      MaterialButton tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new DialogUploadIconBinding((QMUIConstraintLayout) rootView, civIcon, etIconName,
          etLinkUrl, tilIconName, tilLinkUrl, tvCancel, tvDone, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
