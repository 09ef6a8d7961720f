/*
 * Turns the popup_complete_order layout into an object with fourteen non-null view fields hung off
 * a QMUIConstraintLayout root: a complete button, a close button, file info views, a RecyclerView,
 * a divider and several TextViews. inflate builds the tree from the layout and always finishes in
 * bind. bind resolves each child id in turn and constructs the binding only when all fourteen were
 * found; otherwise it throws with the resource name of the first failure. The resulting fields
 * stay the same for the binding's lifetime, so repeated reads return the same view objects as long
 * as the caller keeps the instance.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * Contains no state beyond the view references; anything shown in these views, such as the
 * RecyclerView's adapter or the texts, is set by whoever holds the binding.
 */
public final class PopupCompleteOrderBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCompleteOrder;

  @NonNull
  public final ConstraintLayout clFileInfo;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final FrameLayout flUploadFiles;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final RecyclerView rvCustomerInfo;

  @NonNull
  public final TextView tvAttachmentLabel;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvRequestOption;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * null-checked.
   */
  private PopupCompleteOrderBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnCompleteOrder, @NonNull ConstraintLayout clFileInfo,
      @NonNull MaterialDivider divider, @NonNull FrameLayout flUploadFiles,
      @NonNull ImageButton ibClose, @NonNull ImageView ivDelete, @NonNull ImageView ivFileType,
      @NonNull RecyclerView rvCustomerInfo, @NonNull TextView tvAttachmentLabel,
      @NonNull TextView tvCustomerName, @NonNull TextView tvFileInfo, @NonNull TextView tvFileName,
      @NonNull TextView tvRequestOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCompleteOrder = btnCompleteOrder;
    this.clFileInfo = clFileInfo;
    this.divider = divider;
    this.flUploadFiles = flUploadFiles;
    this.ibClose = ibClose;
    this.ivDelete = ivDelete;
    this.ivFileType = ivFileType;
    this.rvCustomerInfo = rvCustomerInfo;
    this.tvAttachmentLabel = tvAttachmentLabel;
    this.tvCustomerName = tvCustomerName;
    this.tvFileInfo = tvFileInfo;
    this.tvFileName = tvFileName;
    this.tvRequestOption = tvRequestOption;
    this.tvTitle = tvTitle;
  }

  /**
   * The root is kept private and exposed here typed as QMUIConstraintLayout, which ViewBinding's
   * View return type allows through a covariant override.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent. Layout params declared on the XML root are
   * not applied in this case, so the caller decides them when adding the root.
   */
  @NonNull
  public static PopupCompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, because attach is passed as false; when
    // attachToParent is true, parent.addView does it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_complete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCompleteOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The lookups stop at the first null, so a tree missing both divider and tv_title reports only
    // divider. The remaining checks never run, and the message names one id at a time.
    missingId: {
      id = R.id.btn_complete_order;
      MaterialButton btnCompleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteOrder == null) {
        break missingId;
      }

      id = R.id.cl_file_info;
      ConstraintLayout clFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFileInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_upload_files;
      FrameLayout flUploadFiles = ViewBindings.findChildViewById(rootView, id);
      if (flUploadFiles == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.rv_customer_info;
      RecyclerView rvCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tv_attachment_label;
      TextView tvAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_file_info;
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_request_option;
      TextView tvRequestOption = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The order of arguments here must match the constructor's parameter order. Several
      // parameters share a type, such as the ImageViews and TextViews, so a swap would still
      // compile but wire fields to the wrong views.
      return new PopupCompleteOrderBinding((QMUIConstraintLayout) rootView, btnCompleteOrder,
          clFileInfo, divider, flUploadFiles, ibClose, ivDelete, ivFileType, rvCustomerInfo,
          tvAttachmentLabel, tvCustomerName, tvFileInfo, tvFileName, tvRequestOption, tvTitle);
    }
    // id is whichever constant was assigned just before the break. For example, with all views up
    // to fl_upload_files present but ib_close absent, id is R.id.ib_close and getResourceName
    // yields its full package:id/ib_close name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
