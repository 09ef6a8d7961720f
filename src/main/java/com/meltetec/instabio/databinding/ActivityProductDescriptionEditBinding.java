/*
 * Wraps the inflated product description edit layout and gives typed, non-null references to its
 * text input, container, toolbar and generate-description text view. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each child by id and creates an instance only when
 * all four are present; otherwise it throws with the missing id's resource name. Callers put the
 * view from getRoot on screen and reach the children through the public fields.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class ActivityProductDescriptionEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etProductDesc;

  @NonNull
  public final QMUILinearLayout llContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvGenerateDesc;

  /**
   * Private, so instances come only from bind, and every argument has already passed its null
   * check there.
   */
  private ActivityProductDescriptionEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText etProductDesc, @NonNull QMUILinearLayout llContainer,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvGenerateDesc) {
    this.rootView = rootView;
    this.etProductDesc = etProductDesc;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
    this.tvGenerateDesc = tvGenerateDesc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDescriptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDescriptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent. The false flag
    // keeps the view detached, so it is attached below only on request; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_product_description_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDescriptionEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_product_desc;
      // The lookups run in a fixed order and stop at the first null, so views after a missing one
      // are never searched for.
      TextInputEditText etProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (etProductDesc == null) {
        break missingId;
      }

      id = R.id.ll_container;
      QMUILinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_generate_desc;
      TextView tvGenerateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateDesc == null) {
        break missingId;
      }

      // The layout's root view must be a CoordinatorLayout for this cast to succeed.
      return new ActivityProductDescriptionEditBinding((CoordinatorLayout) rootView, etProductDesc,
          llContainer, toolbar, tvGenerateDesc);
    }
    // getResourceName returns the package:type/entry form. If et_product_desc is found but
    // ll_container is not, the message ends in id/ll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
