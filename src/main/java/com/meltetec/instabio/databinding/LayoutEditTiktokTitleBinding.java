/*
 * Binds a layout under a QMUIConstraintLayout root, exposing two MaterialButtons, an EditText, a
 * QMUILinearLayout and two TextViews. Either inflate overload builds the tree and passes it to
 * bind. bind checks six ids in a fixed order and only then calls the private constructor, so every
 * public field is set and final. When a child is absent, the caller gets a NullPointerException
 * naming the first absent id, and nothing is constructed.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class LayoutEditTiktokTitleBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final QMUILinearLayout llConnectedContainer;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callers cannot construct this directly; bind is the only path, which keeps the non-null
   * guarantee on all six fields.
   */
  private LayoutEditTiktokTitleBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave, @NonNull EditText etTitle,
      @NonNull QMUILinearLayout llConnectedContainer, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etTitle = etTitle;
    this.llConnectedContainer = llConnectedContainer;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTiktokTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container until some code
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTiktokTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root; adding it to parent is
    // decided by attachToParent just below.
    View root = inflater.inflate(R.layout.layout_edit_tiktok_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTiktokTitleBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Order: btn_cancel, btn_save, et_title, ll_connected_container, tv_tips, tv_title. Example:
    // with et_title and tv_tips missing, the error names et_title.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_connected_container;
      QMUILinearLayout llConnectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConnectedContainer == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A child whose id matches but whose class differs fails with ClassCastException at its
      // typed assignment above. The root must likewise be a QMUIConstraintLayout for this cast to
      // succeed.
      return new LayoutEditTiktokTitleBinding((QMUIConstraintLayout) rootView, btnCancel, btnSave,
          etTitle, llConnectedContainer, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
