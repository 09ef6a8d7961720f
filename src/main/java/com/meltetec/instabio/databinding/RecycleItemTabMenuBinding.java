/*
 * Binds the recycle_item_tab_menu layout, whose ConstraintLayout root holds a CircleImageView, a
 * constraint Group, three ImageViews and a TextView. Either inflate overload ends in bind, which
 * walks the six ids in a fixed order. It stops at the first id with no matching child and throws
 * with its resource name. Otherwise it returns a binding holding all six.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecycleItemTabMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civCircleBg;

  /**
   * A ConstraintLayout Group: changing its visibility also changes the views the layout references
   * in it.
   */
  @NonNull
  public final Group groupIcon;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivHomepageFlag;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind with all six views already checked non-null.
   */
  private RecycleItemTabMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCircleBg, @NonNull Group groupIcon, @NonNull ImageView ivDrag,
      @NonNull ImageView ivHomepageFlag, @NonNull ImageView ivTabIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civCircleBg = civCircleBg;
    this.groupIcon = groupIcon;
    this.ivDrag = ivDrag;
    this.ivHomepageFlag = ivHomepageFlag;
    this.ivTabIcon = ivTabIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's container-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; only the attachToParent branch below adds the root to parent.
    View root = inflater.inflate(R.layout.recycle_item_tab_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTabMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.civ_circle_bg;
      CircleImageView civCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (civCircleBg == null) {
        break missingId;
      }

      id = R.id.group_icon;
      // A Group is itself a View inside the layout, so it is found by id like any other child and
      // can be missing like one.
      Group groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_homepage_flag;
      ImageView ivHomepageFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomepageFlag == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups pass.
      return new RecycleItemTabMenuBinding((ConstraintLayout) rootView, civCircleBg, groupIcon,
          ivDrag, ivHomepageFlag, ivTabIcon, tvTitle);
    }
    // If iv_drag and tv_title are both absent, the message names only
    // "com.meltetec.instabio:id/iv_drag", because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
