/*
 * Holds typed references to the save button, three text inputs and four input layouts of the
 * carousel "more" layout. The inflate overloads create the tree from
 * R.layout.fragment_carousel_more and pass its root to bind. bind requires all eight children
 * under that root and then builds the holder through the private constructor. A holder exists only
 * once every view was found, so callers can use each field without null checks.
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

public final class FragmentCarouselMoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as ConstraintLayout, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etButtonLink;

  @NonNull
  public final TextInputEditText etButtonText;

  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final TextInputLayout tilButtonLink;

  @NonNull
  public final TextInputLayout tilButtonText;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilHeadline;

  /**
   * Called only from bind after all eight lookups returned non-null, so every stored reference is
   * a real view under rootView.
   */
  private FragmentCarouselMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText etButtonLink,
      @NonNull TextInputEditText etButtonText, @NonNull TextInputEditText etDesc,
      @NonNull TextInputLayout tilButtonLink, @NonNull TextInputLayout tilButtonText,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilHeadline) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etButtonLink = etButtonLink;
    this.etButtonText = etButtonText;
    this.etDesc = etDesc;
    this.tilButtonLink = tilButtonLink;
    this.tilButtonText = tilButtonText;
    this.tilDescription = tilDescription;
    this.tilHeadline = tilHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root gets no container layout
   * parameters.
   */
  @NonNull
  public static FragmentCarouselMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root rather than the parent; passing
    // the parent still lets the root's layout parameters be resolved against it.
    View root = inflater.inflate(R.layout.fragment_carousel_more, parent, false);
    // Callers passing true must also pass a parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks out of this block and skips the return, so the order of checks
    // decides which ID is reported: if both btn_save and til_headline are absent, btn_save is
    // named because it is tried first.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_button_link;
      TextInputEditText etButtonLink = ViewBindings.findChildViewById(rootView, id);
      if (etButtonLink == null) {
        break missingId;
      }

      id = R.id.et_button_text;
      TextInputEditText etButtonText = ViewBindings.findChildViewById(rootView, id);
      if (etButtonText == null) {
        break missingId;
      }

      id = R.id.et_desc;
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.til_button_link;
      TextInputLayout tilButtonLink = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonLink == null) {
        break missingId;
      }

      id = R.id.til_button_text;
      TextInputLayout tilButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonText == null) {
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

      // The cast runs only after all lookups succeed and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentCarouselMoreBinding((ConstraintLayout) rootView, btnSave, etButtonLink,
          etButtonText, etDesc, tilButtonLink, tilButtonText, tilDescription, tilHeadline);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into the
    // "package:type/entry" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
