/*
 * Binds the checkout-settings layout, whose NestedScrollView root holds an add-field button, a
 * field list and a thanks-text input. inflate and bind work as in the other bindings: look up all
 * three children, then construct, or throw naming the first missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

/**
 * Holds three child references, each guaranteed non-null by bind before the constructor runs.
 */
public final class FragmentCheckoutSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAddField;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final TextInputLayout tilThanksText;

  private FragmentCheckoutSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAddField, @NonNull RecyclerView rvFields,
      @NonNull TextInputLayout tilThanksText) {
    this.rootView = rootView;
    this.btnAddField = btnAddField;
    this.rvFields = rvFields;
    this.tilThanksText = tilThanksText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; whether to attach is decided separately
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_checkout_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, list, then input; the error reports the first of these that is absent.
    missingId: {
      id = R.id.btn_add_field;
      MaterialButton btnAddField = ViewBindings.findChildViewById(rootView, id);
      if (btnAddField == null) {
        break missingId;
      }

      id = R.id.rv_fields;
      RecyclerView rvFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFields == null) {
        break missingId;
      }

      id = R.id.til_thanks_text;
      TextInputLayout tilThanksText = ViewBindings.findChildViewById(rootView, id);
      if (tilThanksText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentCheckoutSettingsBinding((NestedScrollView) rootView, btnAddField,
          rvFields, tilThanksText);
    }
    // id still holds the value set just before the failed lookup, so the name refers to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
