/*
 * Binds the recycle_item_form_field_custom layout, whose QMUIConstraintLayout root holds a
 * required checkbox, a delete button and a text input layout, tilFiledName. The inflate overloads
 * hand their root to bind, which checks the three views in that order before building the holder.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemFormFieldCustomBinding implements ViewBinding {
  /**
   * Declared with the QMUI layout type so that callers of getRoot get that class directly; bind
   * casts the root to it.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbRequired;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final TextInputLayout tilFiledName;

  private RecycleItemFormFieldCustomBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialCheckBox cbRequired, @NonNull ImageButton ibDelete,
      @NonNull TextInputLayout tilFiledName) {
    this.rootView = rootView;
    this.cbRequired = cbRequired;
    this.ibDelete = ibDelete;
    this.tilFiledName = tilFiledName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFormFieldCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFormFieldCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root. Attaching to the
    // parent happens only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_form_field_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFormFieldCustomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // The lookup order is cb_required, ib_delete, til_filed_name. When several views are absent,
    // only the earliest is named: if both ib_delete and til_filed_name are missing, the error
    // reports ib_delete.
    missingId: {
      id = R.id.cb_required;
      MaterialCheckBox cbRequired = ViewBindings.findChildViewById(rootView, id);
      if (cbRequired == null) {
        break missingId;
      }

      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.til_filed_name;
      TextInputLayout tilFiledName = ViewBindings.findChildViewById(rootView, id);
      if (tilFiledName == null) {
        break missingId;
      }

      return new RecycleItemFormFieldCustomBinding((QMUIConstraintLayout) rootView, cbRequired,
          ibDelete, tilFiledName);
    }
    // The message carries the resource name instead of the raw integer id, so the failure names
    // the view as declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
