/*
 * Binds the recycle_item_link_stats layout: an icon, a linear progress indicator and five text
 * views under a ConstraintLayout root. inflate creates the view tree and bind resolves the seven
 * children by id in a fixed order. bind throws on the first one missing, or returns a binding
 * whose fields stay fixed to those views.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.meltetec.instabio.R;

public final class RecycleItemLinkStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A Material linear progress indicator, exposed with its own type so callers can set its
   * progress and range without casting.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvClickCount;

  @NonNull
  public final TextView tvCtrValue;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional and follow bind's lookup order, so the two must change together when
   * a view is added or removed.
   */
  private RecycleItemLinkStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView tvClickCount, @NonNull TextView tvCtrValue, @NonNull TextView tvLink, @NonNull TextView tvNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.progressIndicator = progressIndicator;
    this.tvClickCount = tvClickCount;
    this.tvCtrValue = tvCtrValue;
    this.tvLink = tvLink;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemLinkStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemLinkStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the root is added to it in the next step,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_link_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemLinkStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups share the one id variable; a break from any of them leaves id holding the
    // failed lookup's id, and the single throw below reports it.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_click_count;
      TextView tvClickCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClickCount == null) {
        break missingId;
      }

      id = R.id.tv_ctr_value;
      TextView tvCtrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCtrValue == null) {
        break missingId;
      }

      // Reached only after iv_icon, progress_indicator, tv_click_count and tv_ctr_value are all
      // found; if tv_link is missing, the message names it, and tv_no and tv_title are not
      // searched.
      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root of another type
      // surfaces as ClassCastException only when no view is missing.
      return new RecycleItemLinkStatsBinding((ConstraintLayout) rootView, ivIcon, progressIndicator, tvClickCount, tvCtrValue, tvLink, tvNo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
