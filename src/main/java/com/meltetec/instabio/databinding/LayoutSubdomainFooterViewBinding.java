/*
 * Gives typed access to the subdomain footer layout: a ConstraintLayout root plus a button, a
 * Group, two text views and a divider found beneath it. Either inflate method builds the tree from
 * the layout resource and passes its root to bind. bind looks the five views up in a fixed order
 * and returns a fully filled binding, or throws naming the first view it could not find. A caller
 * holding an already inflated tree can call bind directly.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.meltetec.instabio.R;

public final class LayoutSubdomainFooterViewBinding implements ViewBinding {
  /**
   * Root of the tree that every public field was found in; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddSubdomain;

  @NonNull
  public final Group groupTips;

  @NonNull
  public final TextView tvBasicTips;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * Private, so the only way to get an instance is through bind, after each view has been found
   * non-null.
   */
  private LayoutSubdomainFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddSubdomain, @NonNull Group groupTips,
      @NonNull TextView tvBasicTips, @NonNull TextView tvWarning,
      @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.btnAddSubdomain = btnAddSubdomain;
    this.groupTips = groupTips;
    this.tvBasicTips = tvBasicTips;
    this.tvWarning = tvWarning;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and comes back
   * detached.
   */
  @NonNull
  public static LayoutSubdomainFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubdomainFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root; a
    // given parent is still used to build the root's layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.layout_subdomain_footer_view, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubdomainFooterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, so a break leaves id naming the failed view; for
    // example, with group_tips absent, btn_add_subdomain was found, id holds R.id.group_tips, and
    // the last three views are never searched.
    missingId: {
      id = R.id.btn_add_subdomain;
      MaterialButton btnAddSubdomain = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubdomain == null) {
        break missingId;
      }

      id = R.id.group_tips;
      Group groupTips = ViewBindings.findChildViewById(rootView, id);
      if (groupTips == null) {
        break missingId;
      }

      id = R.id.tv_basic_tips;
      TextView tvBasicTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicTips == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutSubdomainFooterViewBinding((ConstraintLayout) rootView, btnAddSubdomain,
          groupTips, tvBasicTips, tvWarning, viewDivider);
    }
    // Converts the numeric id to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
