/*
 * Binds the activity_select_label layout to typed fields: a manage button, a QMUI frame layout, a
 * QMUI linear layout, a RecyclerView and a toolbar. Either inflate overload builds the view tree
 * and routes its root through bind, which looks each view up by id. bind returns a binding only
 * when all five are found; otherwise it throws and names the first absent id. The root is kept as
 * a CoordinatorLayout and returned by getRoot, so the layout's top element must be one.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.meltetec.instabio.R;

public final class ActivitySelectLabelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnManageLabel;

  @NonNull
  public final QMUIFrameLayout flContainer;

  @NonNull
  public final QMUILinearLayout llSampleContainer;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySelectLabelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnManageLabel, @NonNull QMUIFrameLayout flContainer,
      @NonNull QMUILinearLayout llSampleContainer, @NonNull RecyclerView rvLabels,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnManageLabel = btnManageLabel;
    this.flContainer = flContainer;
    this.llSampleContainer = llSampleContainer;
    this.rvLabels = rvLabels;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // requires. The parent, when given, only supplies layout params until addView attaches the
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: btn_manage_label, fl_container, ll_sample_container,
    // rv_labels, toolbar. If both rv_labels and toolbar were absent, the break happens at
    // rv_labels, so only that name reaches the exception.
    missingId: {
      id = R.id.btn_manage_label;
      MaterialButton btnManageLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnManageLabel == null) {
        break missingId;
      }

      id = R.id.fl_container;
      QMUIFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_sample_container;
      QMUILinearLayout llSampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSampleContainer == null) {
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

      // Even when all five views are found, a root that is not a CoordinatorLayout fails this cast
      // with ClassCastException.
      return new ActivitySelectLabelBinding((CoordinatorLayout) rootView, btnManageLabel,
          flContainer, llSampleContainer, rvLabels, toolbar);
    }
    // The numeric id becomes a resource name here, so the exception names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
