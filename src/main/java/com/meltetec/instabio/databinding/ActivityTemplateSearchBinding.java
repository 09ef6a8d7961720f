/*
 * Gives typed access to the cancel button, the ClearEditText search field, the PageRefreshLayout
 * and the results RecyclerView of the activity_template_search layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and call bind, which resolves the four
 * children by ID. bind stops at the first child it cannot find and reports it in a
 * NullPointerException; otherwise it returns a binding whose fields all point into the same tree.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.widget.ClearEditText;

public final class ActivityTemplateSearchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; changing the layout's top
   * element means changing this type too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTemplates;

  private ActivityTemplateSearchBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel, @NonNull ClearEditText etSearch, @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvTemplates) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvTemplates = rvTemplates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so LayoutInflater returns the layout root itself rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_template_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The lookup is generic, so the found view is typed as ClearEditText here; a view with this
      // ID of another class would fail with ClassCastException at this assignment.
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_templates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      return new ActivityTemplateSearchBinding((ConstraintLayout) rootView, btnCancel, etSearch, refreshLayout, rvTemplates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
