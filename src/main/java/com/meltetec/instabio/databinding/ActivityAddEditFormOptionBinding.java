/*
 * Binds the activity_add_edit_form_option layout to typed references: a CoordinatorLayout root
 * plus eight children. The children include a field-title input, a required checkbox, an options
 * list and an add-option button. Both inflate overloads inflate the layout and delegate to bind.
 * bind looks up each child by id and either builds the instance or throws, naming the first
 * missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityAddEditFormOptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddOption;

  @NonNull
  public final CheckBox cbRequired;

  @NonNull
  public final EditText etFieldTitle;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way in is bind, which passes views it has already checked for null.
   */
  private ActivityAddEditFormOptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddOption, @NonNull CheckBox cbRequired,
      @NonNull EditText etFieldTitle, @NonNull RecyclerView rvOptions,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvLabel, @NonNull TextView tvLabel2,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnAddOption = btnAddOption;
    this.cbRequired = cbRequired;
    this.etFieldTitle = etFieldTitle;
    this.rvOptions = rvOptions;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditFormOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_ attributes on the root are ignored rather than
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditFormOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, which bind needs;
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_add_edit_form_option, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditFormOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run btn_add_option, cb_required, et_field_title, rv_options, toolbar, tv_label,
    // tv_label2, tv_type. Example: if cb_required and tv_type are both missing, the break after
    // cb_required fires first, and only cb_required is named.
    missingId: {
      id = R.id.btn_add_option;
      MaterialButton btnAddOption = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOption == null) {
        break missingId;
      }

      id = R.id.cb_required;
      CheckBox cbRequired = ViewBindings.findChildViewById(rootView, id);
      if (cbRequired == null) {
        break missingId;
      }

      id = R.id.et_field_title;
      EditText etFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (etFieldTitle == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight lookups were non-null; the cast requires rootView to be a
      // CoordinatorLayout or it throws ClassCastException.
      return new ActivityAddEditFormOptionBinding((CoordinatorLayout) rootView, btnAddOption,
          cbRequired, etFieldTitle, rvOptions, toolbar, tvLabel, tvLabel2, tvType);
    }
    // id still holds the failed lookup, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
