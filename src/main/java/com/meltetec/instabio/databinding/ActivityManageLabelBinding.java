/*
 * Maps the label management layout to typed fields under a CoordinatorLayout root: an add button,
 * a name EditText, a dropdown ImageView, a colour TextView, a RecyclerView of labels and a
 * toolbar. Either inflate overload builds the tree and calls bind, which checks all six children
 * before it builds the binding. A missing child stops binding at once with a NullPointerException
 * naming its id, so a partly filled binding is never returned.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityManageLabelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final EditText etLabelName;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLabelColor;

  /**
   * bind has already checked every argument for null before this runs.
   */
  private ActivityManageLabelBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnAdd, @NonNull EditText etLabelName, @NonNull ImageView ivDropdown, @NonNull RecyclerView rvLabels, @NonNull MaterialToolbar toolbar, @NonNull TextView tvLabelColor) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etLabelName = etLabelName;
    this.ivDropdown = ivDropdown;
    this.rvLabels = rvLabels;
    this.toolbar = toolbar;
    this.tvLabelColor = tvLabelColor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Always the CoordinatorLayout passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityManageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so root is the inflated layout itself and not the parent, which keeps the
    // cast in bind valid.
    View root = inflater.inflate(R.layout.activity_manage_label, parent, false);
    if (attachToParent) {
      // parent.addView needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six ids are checked in the order btn_add, et_label_name, iv_dropdown, rv_labels, toolbar,
    // tv_label_color. For example, if only iv_dropdown and tv_label_color were missing, the break
    // would happen at the third check and only iv_dropdown would be reported.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_label_name;
      EditText etLabelName = ViewBindings.findChildViewById(rootView, id);
      if (etLabelName == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_label_color;
      TextView tvLabelColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelColor == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityManageLabelBinding((CoordinatorLayout) rootView, btnAdd, etLabelName, ivDropdown, rvLabels, toolbar, tvLabelColor);
    }
    // id holds the lookup that failed, so its resource name identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
