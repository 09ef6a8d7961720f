/*
 * Wraps the popup_add_edit_menu_section layout, keeping typed references to its root, cancel and
 * save buttons, two text-input layouts and a title. Callers get an instance in one of two ways:
 * from inflate, which builds the view tree and passes it to bind, or from bind on a tree that is
 * already inflated. bind resolves every child once, in a fixed order, and either returns a
 * complete object or throws, so no field is null after construction.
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

public final class PopupAddEditMenuSectionBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputLayout tilSectionDesc;

  @NonNull
  public final TextInputLayout tilSectionName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's null checks; it only stores the references it is
   * given.
   */
  private PopupAddEditMenuSectionBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull TextInputLayout tilSectionDesc, @NonNull TextInputLayout tilSectionName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.tilSectionDesc = tilSectionDesc;
    this.tilSectionName = tilSectionName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddEditMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddEditMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params and the
    // return value is the layout's own root, which is what bind needs; attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.popup_add_edit_menu_section, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddEditMenuSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before the lookup, so a break leaves id naming the first
    // view that was not found.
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

      id = R.id.til_section_desc;
      TextInputLayout tilSectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilSectionDesc == null) {
        break missingId;
      }

      id = R.id.til_section_name;
      TextInputLayout tilSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tilSectionName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new PopupAddEditMenuSectionBinding((QMUIConstraintLayout) rootView, btnCancel, btnSave,
          tilSectionDesc, tilSectionName, tvTitle);
    }
    // Reached only through a break; turns the failing ID into its resource name, in
    // package:type/entry form, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
