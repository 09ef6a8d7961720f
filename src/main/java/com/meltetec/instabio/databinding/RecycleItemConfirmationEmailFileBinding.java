/*
 * Binds the row layout for an email attachment entry, giving typed access to its two image views
 * and two text views on a QMUI constraint layout root. inflate builds the view from the layout
 * resource, adds it to a parent if asked, and then hands it to bind. bind resolves each child id
 * in a fixed order and builds the holder only when all four are found. The first absent view ends
 * the search and is reported by its resource name. Every field is set once in the private
 * constructor.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemConfirmationEmailFileBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileAction;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvFileName;

  private RecycleItemConfirmationEmailFileBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivFileAction, @NonNull ImageView ivFileType, @NonNull TextView tvFileInfo,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileAction = ivFileAction;
    this.ivFileType = ivFileType;
    this.tvFileInfo = tvFileInfo;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemConfirmationEmailFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemConfirmationEmailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; here the parent only supplies layout params. Because
    // addView does the attaching, attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_confirmation_email_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemConfirmationEmailFileBinding bind(@NonNull View rootView) {
    // id holds the required view that is looked up; on a miss it names the missing one.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.iv_file_action;
      ImageView ivFileAction = ViewBindings.findChildViewById(rootView, id);
      if (ivFileAction == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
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

      return new RecycleItemConfirmationEmailFileBinding((QMUIConstraintLayout) rootView,
          ivFileAction, ivFileType, tvFileInfo, tvFileName);
    }
    // Example: if both iv_file_type and tv_file_name are absent, the search stops at iv_file_type,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
