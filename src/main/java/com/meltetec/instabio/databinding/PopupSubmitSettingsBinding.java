/*
 * Holds typed references to the popup_submit_settings layout: a QMUIConstraintLayout root, two
 * MaterialButtons, two TextInputEditTexts, two TextInputLayouts and two TextViews. Both inflate
 * overloads inflate the layout and pass its root to bind, and bind also serves trees inflated
 * elsewhere. bind resolves the eight ids in a fixed order, stops at the first one absent and
 * throws with its name, so a returned binding has every field set.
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

/**
 * The private constructor means only bind can build an instance, so no field is null.
 */
public final class PopupSubmitSettingsBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Binding only looks the buttons up; click listeners have to be attached by the caller.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etSubmitText;

  @NonNull
  public final TextInputEditText etSuccessMsg;

  @NonNull
  public final TextInputLayout tilSubmitText;

  @NonNull
  public final TextInputLayout tilSuccessMsg;

  @NonNull
  public final TextView tvSuccessDesc;

  @NonNull
  public final TextView tvTitle;

  private PopupSubmitSettingsBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText etSubmitText, @NonNull TextInputEditText etSuccessMsg,
      @NonNull TextInputLayout tilSubmitText, @NonNull TextInputLayout tilSuccessMsg,
      @NonNull TextView tvSuccessDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etSubmitText = etSubmitText;
    this.etSuccessMsg = etSuccessMsg;
    this.tilSubmitText = tilSubmitText;
    this.tilSuccessMsg = tilSuccessMsg;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubmitSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, so the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubmitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; a non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.popup_submit_settings, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubmitSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the constructor call and leaves id at the lookup that failed.
    missingId: {
      id = R.id.btn_cancel;
      // A view found under this id but of a different class throws ClassCastException at this
      // assignment instead of reaching the missing-view error.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_submit_text;
      TextInputEditText etSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (etSubmitText == null) {
        break missingId;
      }

      id = R.id.et_success_msg;
      TextInputEditText etSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (etSuccessMsg == null) {
        break missingId;
      }

      id = R.id.til_submit_text;
      TextInputLayout tilSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (tilSubmitText == null) {
        break missingId;
      }

      id = R.id.til_success_msg;
      TextInputLayout tilSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tilSuccessMsg == null) {
        break missingId;
      }

      id = R.id.tv_success_desc;
      TextView tvSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUIConstraintLayout.
      return new PopupSubmitSettingsBinding((QMUIConstraintLayout) rootView, btnCancel, btnSave,
          etSubmitText, etSuccessMsg, tilSubmitText, tilSuccessMsg, tvSuccessDesc, tvTitle);
    }
    // If btn_save and tv_title were both absent, only btn_save would be named, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
