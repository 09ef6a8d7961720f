/*
 * Binds the recycle_item_tab_menu_list layout so callers reach its six child views through typed
 * fields. Both inflate overloads inflate the layout and pass the root to bind. bind casts the
 * root, looks up each child by id, and either builds the instance or throws naming the first id
 * not found. Every field is set once by the private constructor, which only bind calls.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

public final class RecycleItemTabMenuListBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final QMUIConstraintLayout itemView;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final ImageView ivHomepageFlag;

  @NonNull
  public final ImageView ivNextArrow;

  @NonNull
  public final ShapeableImageView sivTabIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private RecycleItemTabMenuListBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout itemView, @NonNull ImageView ivDragHandle,
      @NonNull ImageView ivHomepageFlag, @NonNull ImageView ivNextArrow,
      @NonNull ShapeableImageView sivTabIcon, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDragHandle = ivDragHandle;
    this.ivHomepageFlag = ivHomepageFlag;
    this.ivNextArrow = ivNextArrow;
    this.sivTabIcon = sivTabIcon;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTabMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTabMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout params while the add happens below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_tab_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTabMenuListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the view just tried, so the
    // exception names the first missing child. For example, if iv_drag_handle is found but
    // iv_homepage_flag is not, the message names iv_homepage_flag and the later lookups never run.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of a missing-id error.
      QMUIConstraintLayout itemView = (QMUIConstraintLayout) rootView;

      id = R.id.iv_drag_handle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.iv_homepage_flag;
      ImageView ivHomepageFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomepageFlag == null) {
        break missingId;
      }

      id = R.id.iv_next_arrow;
      ImageView ivNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrow == null) {
        break missingId;
      }

      id = R.id.siv_tab_icon;
      ShapeableImageView sivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new RecycleItemTabMenuListBinding((QMUIConstraintLayout) rootView, itemView,
          ivDragHandle, ivHomepageFlag, ivNextArrow, sivTabIcon, tvTitle, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
