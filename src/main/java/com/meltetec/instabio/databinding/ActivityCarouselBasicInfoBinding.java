/*
 * Binds the activity_carousel_basic_info layout, which holds four TextInputEditText fields and a
 * toolbar under a CoordinatorLayout root. The inflate overloads inflate that layout and call bind
 * on its root. bind looks up the five IDs and passes the views to the private constructor once all
 * are found. If one is missing, no binding is built and a NullPointerException names the ID.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.meltetec.instabio.R;

public final class ActivityCarouselBasicInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etButtonLink;

  @NonNull
  public final TextInputEditText etButtonText;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Four parameters share the TextInputEditText type, so swapping two in the call from bind would
   * still compile but put views in the wrong fields.
   */
  private ActivityCarouselBasicInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputEditText etButtonLink, @NonNull TextInputEditText etButtonText, @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.etButtonLink = etButtonLink;
    this.etButtonText = etButtonText;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarouselBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarouselBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind casts to
    // CoordinatorLayout; parent, if given, sets only its layout params.
    View root = inflater.inflate(R.layout.activity_carousel_basic_info, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarouselBasicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives all five checks one shared failure exit, with id naming the lookup
    // that returned null.
    missingId: {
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

      id = R.id.et_description;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCarouselBasicInfoBinding((CoordinatorLayout) rootView, etButtonLink, etButtonText, etDescription, etTitle, toolbar);
    }
    // Example: if et_description is missing, et_button_link and et_button_text have been found,
    // et_title and toolbar are never searched, and the message names package:id/et_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
