/*
 * Binds the promote screen. It holds eleven typed views: an add-label button, an industry input
 * field, a label list, a toolbar, six text views and a divider. The inflate overloads create the
 * layout and call bind. bind resolves the views one by one in a fixed order and constructs the
 * binding only after all eleven are found. The first missing one stops the process with an
 * exception carrying its resource name. getRoot returns the CoordinatorLayout that callers
 * display.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.divider.MaterialDivider;
import com.meltetec.instabio.R;

public final class ActivityPromoteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddLabel;

  @NonNull
  public final EditText etInputIndustry;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddLabel;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelCount;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvSelectIndustry;

  @NonNull
  public final MaterialDivider viewDivider2;

  /**
   * Takes the root plus eleven views in the same order bind finds them. It is private, so a
   * half-populated binding cannot be made from outside.
   */
  private ActivityPromoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddLabel, @NonNull EditText etInputIndustry,
      @NonNull RecyclerView rvLabels, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddLabel,
      @NonNull TextView tvIndustry, @NonNull TextView tvLabel, @NonNull TextView tvLabelCount,
      @NonNull TextView tvRejectReason, @NonNull TextView tvSelectIndustry,
      @NonNull MaterialDivider viewDivider2) {
    this.rootView = rootView;
    this.btnAddLabel = btnAddLabel;
    this.etInputIndustry = etInputIndustry;
    this.rvLabels = rvLabels;
    this.toolbar = toolbar;
    this.tvAddLabel = tvAddLabel;
    this.tvIndustry = tvIndustry;
    this.tvLabel = tvLabel;
    this.tvLabelCount = tvLabelCount;
    this.tvRejectReason = tvRejectReason;
    this.tvSelectIndustry = tvSelectIndustry;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the result has no
   * parent yet.
   */
  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false yields correct layout params while still returning
    // the layout's own root. The caller must pass a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add_label;
      // Eleven lookups follow, each guarded the same way. Any view removed from the layout or
      // renamed makes bind throw at that point rather than leave a null field.
      MaterialButton btnAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLabel == null) {
        break missingId;
      }

      id = R.id.et_input_industry;
      EditText etInputIndustry = ViewBindings.findChildViewById(rootView, id);
      if (etInputIndustry == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      // A RecyclerView is required here even though its adapter and items are set elsewhere;
      // binding checks only that the view exists.
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_label;
      TextView tvAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLabel == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_label;
      // The label view, the label count and the reject reason are separate ids. Each has its own
      // check, so a missing tv_label_count is reported even when tv_label exists.
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_count;
      TextView tvLabelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCount == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_select_industry;
      TextView tvSelectIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIndustry == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      // Last in the order. If only view_divider2 is absent, all ten earlier lookups succeed, and
      // the message ends in id/view_divider2.
      MaterialDivider viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only with all eleven views non-null. The cast requires the layout's root to be a
      // CoordinatorLayout, or a ClassCastException is thrown here.
      return new ActivityPromoteBinding((CoordinatorLayout) rootView, btnAddLabel, etInputIndustry,
          rvLabels, toolbar, tvAddLabel, tvIndustry, tvLabel, tvLabelCount, tvRejectReason,
          tvSelectIndustry, viewDivider2);
    }
    // The break leaves id holding the failing lookup. Converting it to a resource name makes the
    // NullPointerException message point straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
