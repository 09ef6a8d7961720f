/*
 * Binds the component-details form: a ConstraintLayout root with a save button, a description edit
 * field and two text-input layouts for description and headline. Both inflate overloads end in
 * bind, which checks all four children before constructing, or throws naming the first missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class FragmentComponentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The edit field is looked up directly by its own id. The headline input has no such field, so
   * callers reach its text through tilHeadline.
   */
  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilHeadline;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null.
   */
  private FragmentComponentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText etDesc,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilHeadline) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDesc = etDesc;
    this.tilDescription = tilDescription;
    this.tilHeadline = tilHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and default layout params; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attachment happens by hand so that bind receives the
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_component_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, edit field, description, then headline. The first null breaks out of
    // this block, and only that view is reported.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_desc;
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_headline;
      TextInputLayout tilHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tilHeadline == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentComponentMoreBinding((ConstraintLayout) rootView, btnSave, etDesc,
          tilDescription, tilHeadline);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
