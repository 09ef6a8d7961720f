/*
 * Binds the recycle_item_form_field_phone layout, a QMUIConstraintLayout root with a required
 * checkbox, a delete button and a field name text. All creation runs through bind, which looks up
 * the three views in order and throws, naming the first absent one, so a holder is never built
 * with a missing view.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemFormFieldPhoneBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbRequired;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final TextView tvFieldName;

  /**
   * Private; the three views come only from bind's successful lookups.
   */
  private RecycleItemFormFieldPhoneBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialCheckBox cbRequired, @NonNull ImageButton ibDelete,
      @NonNull TextView tvFieldName) {
    this.rootView = rootView;
    this.cbRequired = cbRequired;
    this.ibDelete = ibDelete;
    this.tvFieldName = tvFieldName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFormFieldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFormFieldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of the parent, so bind
    // receives and casts the right view.
    View root = inflater.inflate(R.layout.recycle_item_form_field_phone, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFormFieldPhoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // With cb_required present but ib_delete missing, the block exits with id set to
    // R.id.ib_delete, and the later tv_field_name lookup never runs.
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

      id = R.id.tv_field_name;
      TextView tvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldName == null) {
        break missingId;
      }

      return new RecycleItemFormFieldPhoneBinding((QMUIConstraintLayout) rootView, cbRequired,
          ibDelete, tvFieldName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
