/*
 * Binds the recycle_item_form_field_option layout: a QMUIConstraintLayout root holding delete,
 * drag and edit images and an option name text. The inflate overloads pass their root to bind,
 * which resolves the four children in turn and either returns a holder or throws, naming the first
 * one missing.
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

public final class RecycleItemFormFieldOptionBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvOptionName;

  /**
   * Only bind calls this, passing views it has found, so the final fields are all non-null for the
   * holder's lifetime.
   */
  private RecycleItemFormFieldOptionBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDrag, @NonNull ImageView ivEdit,
      @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
    this.ivEdit = ivEdit;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFormFieldOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFormFieldOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. The root is attached below when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycle_item_form_field_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFormFieldOptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // Checked in the order iv_delete, iv_drag, iv_edit, tv_option_name. If iv_edit alone is
    // missing, id holds R.id.iv_edit when the block is left, and tv_option_name is never looked
    // up.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      return new RecycleItemFormFieldOptionBinding((QMUIConstraintLayout) rootView, ivDelete,
          ivDrag, ivEdit, tvOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
