/*
 * Binds the activity_add_edit_header_button layout: a CoordinatorLayout root with a delete button,
 * a header-title EditText and a toolbar. The inflate overloads inflate the layout and finish in
 * bind. bind finds the three children by id in that order and builds the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;

public final class ActivityAddEditHeaderButtonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final EditText etHeaderTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller, and it calls only after confirming that all three views
   * exist.
   */
  private ActivityAddEditHeaderButtonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull EditText etHeaderTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etHeaderTitle = etHeaderTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditHeaderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditHeaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_edit_header_button, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditHeaderButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if et_header_title is absent, btn_delete resolves and the next check breaks out, so
    // the toolbar is never looked up and a missing toolbar would go unreported in that case.
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.et_header_title;
      EditText etHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (etHeaderTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws unless rootView is a
      // CoordinatorLayout.
      return new ActivityAddEditHeaderButtonBinding((CoordinatorLayout) rootView, btnDelete,
          etHeaderTitle, toolbar);
    }
    // id holds the failed lookup, which getResourceName turns into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
