/*
 * Inflates or wraps the layout_skeleton_home layout and exposes its QMUIConstraintLayout root and
 * nine BLView children as final fields. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance holds nine non-null views. bind looks the
 * views up in a fixed order and stops at the first one it cannot find, throwing with that view's
 * resource name. The root must be a QMUIConstraintLayout, or the cast in bind fails.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class LayoutSkeletonHomeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final BLView btnCopy;

  @NonNull
  public final BLView btnInsights;

  @NonNull
  public final BLView btnMore;

  @NonNull
  public final BLView ivLogo;

  @NonNull
  public final BLView tvCreateDate;

  @NonNull
  public final BLView tvLinkType;

  @NonNull
  public final BLView tvLinkUrl;

  @NonNull
  public final BLView tvTitle;

  @NonNull
  public final BLView tvVisitCount;

  /**
   * Private, so an instance can only be built by bind once every lookup has succeeded.
   */
  private LayoutSkeletonHomeBinding(@NonNull QMUIConstraintLayout rootView, @NonNull BLView btnCopy,
      @NonNull BLView btnInsights, @NonNull BLView btnMore, @NonNull BLView ivLogo,
      @NonNull BLView tvCreateDate, @NonNull BLView tvLinkType, @NonNull BLView tvLinkUrl,
      @NonNull BLView tvTitle, @NonNull BLView tvVisitCount) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnInsights = btnInsights;
    this.btnMore = btnMore;
    this.ivLogo = ivLogo;
    this.tvCreateDate = tvCreateDate;
    this.tvLinkType = tvLinkType;
    this.tvLinkUrl = tvLinkUrl;
    this.tvTitle = tvTitle;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not added
    // anywhere, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params for the root here. Attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_skeleton_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view being
    // sought, so the code after the block knows which one was missing. The return inside the block
    // is reached only when all nine views were found.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches the children of rootView, so a view matching only on rootView's
      // own id would not count as found.
      BLView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_insights;
      BLView btnInsights = ViewBindings.findChildViewById(rootView, id);
      if (btnInsights == null) {
        break missingId;
      }

      id = R.id.btn_more;
      BLView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      BLView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      BLView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_link_type;
      BLView tvLinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkType == null) {
        break missingId;
      }

      id = R.id.tv_link_url;
      BLView tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BLView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_count;
      BLView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a QMUIConstraintLayout, for
      // example when bind is handed a view from some other layout.
      return new LayoutSkeletonHomeBinding((QMUIConstraintLayout) rootView, btnCopy, btnInsights,
          btnMore, ivLogo, tvCreateDate, tvLinkType, tvLinkUrl, tvTitle, tvVisitCount);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, such as
    // ...:id/btn_copy, for the message. A missing view is reported by throwing, never by returning
    // null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
