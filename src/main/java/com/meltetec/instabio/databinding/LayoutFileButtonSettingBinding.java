/*
 * Binds the layout_file_button_setting view tree to six typed child fields plus its
 * QMUIConstraintLayout root. inflate creates the tree and forwards its root to bind. bind looks up
 * every child and fails on the first one that is absent. Only after all six are found does it call
 * the private constructor, so a returned binding never holds a null field.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class LayoutFileButtonSettingBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteFile;

  @NonNull
  public final ImageView ivFileIcon;

  /**
   * Declared as QMUILinearLayout, while llUploadFiles is a plain LinearLayout. Each declared class
   * must match the element in the XML, or bind fails with ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout llSelectedFile;

  @NonNull
  public final LinearLayout llUploadFiles;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSettingLabel;

  /**
   * Only bind calls this, and only after all six children are resolved.
   */
  private LayoutFileButtonSettingBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivDeleteFile, @NonNull ImageView ivFileIcon,
      @NonNull QMUILinearLayout llSelectedFile, @NonNull LinearLayout llUploadFiles,
      @NonNull TextView tvFileName, @NonNull TextView tvSettingLabel) {
    this.rootView = rootView;
    this.ivDeleteFile = ivDeleteFile;
    this.ivFileIcon = ivFileIcon;
    this.llSelectedFile = llSelectedFile;
    this.llUploadFiles = llUploadFiles;
    this.tvFileName = tvFileName;
    this.tvSettingLabel = tvSettingLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind expects;
    // attaching, when requested, happens next.
    View root = inflater.inflate(R.layout.layout_file_button_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileButtonSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block with id set to the failed lookup; the return inside runs only when
    // all six were found. Example: if ll_selected_file and tv_file_name are both absent, the error
    // names ll_selected_file, because it is checked first.
    missingId: {
      id = R.id.iv_delete_file;
      ImageView ivDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFile == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.ll_selected_file;
      QMUILinearLayout llSelectedFile = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedFile == null) {
        break missingId;
      }

      id = R.id.ll_upload_files;
      LinearLayout llUploadFiles = ViewBindings.findChildViewById(rootView, id);
      if (llUploadFiles == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The search is confined to the children of this rootView, so views with the same ID in
      // other inflated layouts are never picked up.
      id = R.id.tv_setting_label;
      TextView tvSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLabel == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a QMUIConstraintLayout.
      return new LayoutFileButtonSettingBinding((QMUIConstraintLayout) rootView, ivDeleteFile,
          ivFileIcon, llSelectedFile, llUploadFiles, tvFileName, tvSettingLabel);
    }
    // Reached only by a break; the stored int is converted to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
