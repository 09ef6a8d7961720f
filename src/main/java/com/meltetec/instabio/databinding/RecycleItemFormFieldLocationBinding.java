/*
 * Binds the recycle_item_form_field_location layout: a QMUIConstraintLayout root with a required
 * checkbox, a delete button, a radio group with four radio buttons, a field name text and a
 * divider. Every inflate call ends in bind, which looks up all nine children in a fixed order and
 * throws, naming the first one it cannot find. The four radio buttons are bound as separate fields
 * alongside rgLocation, so callers can reach each button directly or act on the group.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemFormFieldLocationBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbRequired;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final RadioButton rbCountry;

  @NonNull
  public final RadioButton rbFull;

  @NonNull
  public final RadioButton rbGeneral;

  @NonNull
  public final RadioButton rbPostal;

  /**
   * The group is bound separately from the buttons. bind finds each view by id from the root,
   * whichever of them contains the others.
   */
  @NonNull
  public final RadioGroup rgLocation;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * Private; bind calls it only after all nine lookups succeed, so every field set here is
   * non-null.
   */
  private RecycleItemFormFieldLocationBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialCheckBox cbRequired, @NonNull ImageButton ibDelete,
      @NonNull RadioButton rbCountry, @NonNull RadioButton rbFull, @NonNull RadioButton rbGeneral,
      @NonNull RadioButton rbPostal, @NonNull RadioGroup rgLocation,
      @NonNull TextView tvFieldName, @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.cbRequired = cbRequired;
    this.ibDelete = ibDelete;
    this.rbCountry = rbCountry;
    this.rbFull = rbFull;
    this.rbGeneral = rbGeneral;
    this.rbPostal = rbPostal;
    this.rgLocation = rgLocation;
    this.tvFieldName = tvFieldName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFormFieldLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFormFieldLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind needs to cast. When
    // attachToParent is true, the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.recycle_item_form_field_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFormFieldLocationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // The order is cb_required, ib_delete, rb_country, rb_full, rb_general, rb_postal,
    // rg_location, tv_field_name, view_divider. For example, a layout lacking both rb_postal and
    // view_divider fails with a message naming rb_postal, because the block is left before
    // view_divider is checked.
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

      id = R.id.rb_country;
      RadioButton rbCountry = ViewBindings.findChildViewById(rootView, id);
      if (rbCountry == null) {
        break missingId;
      }

      id = R.id.rb_full;
      RadioButton rbFull = ViewBindings.findChildViewById(rootView, id);
      if (rbFull == null) {
        break missingId;
      }

      id = R.id.rb_general;
      RadioButton rbGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rbGeneral == null) {
        break missingId;
      }

      id = R.id.rb_postal;
      RadioButton rbPostal = ViewBindings.findChildViewById(rootView, id);
      if (rbPostal == null) {
        break missingId;
      }

      id = R.id.rg_location;
      RadioGroup rgLocation = ViewBindings.findChildViewById(rootView, id);
      if (rgLocation == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      TextView tvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting the root to QMUIConstraintLayout throws ClassCastException if the layout's root is
      // another class.
      return new RecycleItemFormFieldLocationBinding((QMUIConstraintLayout) rootView, cbRequired,
          ibDelete, rbCountry, rbFull, rbGeneral, rbPostal, rgLocation, tvFieldName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
