/*
 * Binds the recycle_item_team_member layout, a MaterialCardView root, so callers reach six child
 * views, including a ConstraintLayout and a FrameLayout, through typed fields. Inflating goes
 * through bind, which checks six ids in field order and stops at the first one not found.
 * Otherwise it passes the cast root and all six children to the private constructor. Nothing is
 * cached; each inflate or bind call builds a new instance.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meltetec.instabio.R;

public final class RecycleItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * findChildViewById returns a view typed by the assignment. If the view with this id is not a
   * ConstraintLayout, bind throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final FrameLayout rightMenu;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  private RecycleItemTeamMemberBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivNext, @NonNull ImageView ivProfile,
      @NonNull FrameLayout rightMenu, @NonNull TextView tvJobTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.content = content;
    this.ivNext = ivNext;
    this.ivProfile = ivProfile;
    this.rightMenu = rightMenu;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent's layout params apply. With attachToParent true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.recycle_item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTeamMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, iv_next, iv_profile, right_menu, tv_job_title, tv_name, and each break
    // leaves id on the failed lookup. So with iv_profile and tv_name both missing, only iv_profile
    // is reported.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.right_menu;
      FrameLayout rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all six lookups succeed.
      return new RecycleItemTeamMemberBinding((MaterialCardView) rootView, content, ivNext,
          ivProfile, rightMenu, tvJobTitle, tvName);
    }
    // getResourceName gives package:type/entry. A missing tv_name yields "Missing required view
    // with ID: com.meltetec.instabio:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
