/*
 * Holds direct references to the views of the bottom_sheet_link_more_action layout, so callers
 * reach each one without repeated lookups. An instance comes either from inflate, which builds the
 * layout and hands its root to bind, or from calling bind on a hierarchy that already exists. bind
 * looks up all sixteen child IDs under the root in a fixed order and constructs the object only
 * when every one is found. Otherwise it throws a NullPointerException naming the first ID it could
 * not find. All fields are final, so each keeps referring to the view it was given.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class BottomSheetLinkMoreActionBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to this type, so a root of any other type
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Both Groups are ConstraintLayout Groups: setting visibility on one applies it to every view it
   * references in the layout, so a whole set of views can be shown or hidden through a single
   * field.
   */
  @NonNull
  public final Group groupDelete;

  @NonNull
  public final Group groupDuplicate;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDuplicate;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVerifiedBadge;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDuplicate;

  @NonNull
  public final TextView tvLinkUrl;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialDivider viewDivider;

  @NonNull
  public final View viewSlideBar;

  private BottomSheetLinkMoreActionBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Group groupDelete, @NonNull Group groupDuplicate, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDuplicate, @NonNull ImageView ivLogo, @NonNull ImageView ivRename,
      @NonNull ImageView ivShare, @NonNull ImageView ivVerifiedBadge, @NonNull TextView tvDelete,
      @NonNull TextView tvDuplicate, @NonNull TextView tvLinkUrl, @NonNull TextView tvRename,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull MaterialDivider viewDivider,
      @NonNull View viewSlideBar) {
    this.rootView = rootView;
    this.groupDelete = groupDelete;
    this.groupDuplicate = groupDuplicate;
    this.ivDelete = ivDelete;
    this.ivDuplicate = ivDuplicate;
    this.ivLogo = ivLogo;
    this.ivRename = ivRename;
    this.ivShare = ivShare;
    this.ivVerifiedBadge = ivVerifiedBadge;
    this.tvDelete = tvDelete;
    this.tvDuplicate = tvDuplicate;
    this.tvLinkUrl = tvLinkUrl;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewSlideBar = viewSlideBar;
  }

  /**
   * Returns exactly the root that bind received, typed as its layout class so callers need no
   * cast.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the root element, so the
   * caller must supply layout params when it adds the view somewhere.
   */
  @NonNull
  public static BottomSheetLinkMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static BottomSheetLinkMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search the wrong view; passing parent still turns the
    // root's layout_* attributes into LayoutParams for it.
    View root = inflater.inflate(R.layout.bottom_sheet_link_more_action, parent, false);
    if (attachToParent) {
      // Attached only after inflation, so the binding still wraps the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a QMUIConstraintLayout containing
   * all sixteen IDs.
   */
  @NonNull
  public static BottomSheetLinkMoreActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found; each failed check jumps straight out of this labeled block to the error path.
    missingId: {
      // Lookups stop at the first failure, so if both iv_logo and tv_title are absent, only
      // iv_logo is reported because it is checked first.
      id = R.id.group_delete;
      Group groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.group_duplicate;
      Group groupDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (groupDuplicate == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_duplicate;
      ImageView ivDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (ivDuplicate == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_verified_badge;
      ImageView ivVerifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedBadge == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_duplicate;
      TextView tvDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicate == null) {
        break missingId;
      }

      id = R.id.tv_link_url;
      TextView tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_slide_bar;
      View viewSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new BottomSheetLinkMoreActionBinding((QMUIConstraintLayout) rootView, groupDelete,
          groupDuplicate, ivDelete, ivDuplicate, ivLogo, ivRename, ivShare, ivVerifiedBadge,
          tvDelete, tvDuplicate, tvLinkUrl, tvRename, tvShare, tvTitle, viewDivider, viewSlideBar);
    }
    // getResourceName gives package:type/entry. For example, a missing tv_title yields "Missing
    // required view with ID: com.meltetec.instabio:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
