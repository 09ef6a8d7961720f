/*
 * Binds the recycle_item_home_link layout, a MaterialCardView root that holds sixteen required
 * children: a RealtimeBlurView, four MaterialButtons, an inner ConstraintLayout, two
 * ConstraintLayout Groups, two ImageViews and six TextViews. The layout is inflated here or passed
 * in, and bind then looks up every child by id in a fixed order. The first missing id ends the
 * lookup and is named in a NullPointerException, so no binding is ever built with a null field.
 * Callers reach the card through getRoot and each child through its public final field.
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

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.meltetec.instabio.R;

public final class RecycleItemHomeLinkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as RealtimeBlurView, so the view with id blur_content must be that class or a
   * subclass.
   */
  @NonNull
  public final RealtimeBlurView blurContent;

  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnInsights;

  @NonNull
  public final MaterialButton btnMore;

  /**
   * Inner ConstraintLayout inside the card; the Groups below are found by searching the whole
   * root, not only this layout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Groups are ConstraintLayout helper views; they are looked up by id like the other children and
   * stored here as Group.
   */
  @NonNull
  public final Group groupActions;

  @NonNull
  public final Group groupBlurOverlay;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVerifiedBadge;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvLinkState;

  @NonNull
  public final TextView tvLinkType;

  @NonNull
  public final TextView tvLinkUrl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitCount;

  /**
   * Private; instances come only from bind, after every argument has been checked for null.
   */
  private RecycleItemHomeLinkBinding(@NonNull MaterialCardView rootView,
      @NonNull RealtimeBlurView blurContent, @NonNull MaterialButton btnActivate,
      @NonNull MaterialButton btnCopy, @NonNull MaterialButton btnInsights,
      @NonNull MaterialButton btnMore, @NonNull ConstraintLayout clContent,
      @NonNull Group groupActions, @NonNull Group groupBlurOverlay, @NonNull ImageView ivLogo,
      @NonNull ImageView ivVerifiedBadge, @NonNull TextView tvCreateDate,
      @NonNull TextView tvLinkState, @NonNull TextView tvLinkType, @NonNull TextView tvLinkUrl,
      @NonNull TextView tvTitle, @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.blurContent = blurContent;
    this.btnActivate = btnActivate;
    this.btnCopy = btnCopy;
    this.btnInsights = btnInsights;
    this.btnMore = btnMore;
    this.clContent = clContent;
    this.groupActions = groupActions;
    this.groupBlurOverlay = groupBlurOverlay;
    this.ivLogo = ivLogo;
    this.ivVerifiedBadge = ivVerifiedBadge;
    this.tvCreateDate = tvCreateDate;
    this.tvLinkState = tvLinkState;
    this.tvLinkType = tvLinkType;
    this.tvLinkUrl = tvLinkUrl;
    this.tvTitle = tvTitle;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHomeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHomeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below keeps the flow the same whether or not the
    // caller asked to attach.
    View root = inflater.inflate(R.layout.recycle_item_home_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHomeLinkBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path knows which child was not found.
    int id;
    missingId: {
      // Lookups run in the order of the fields, starting with blur_content; a lookup that finds a
      // view of the wrong class throws ClassCastException at its assignment, before any null
      // check.
      id = R.id.blur_content;
      RealtimeBlurView blurContent = ViewBindings.findChildViewById(rootView, id);
      if (blurContent == null) {
        break missingId;
      }

      id = R.id.btn_activate;
      MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_insights;
      MaterialButton btnInsights = ViewBindings.findChildViewById(rootView, id);
      if (btnInsights == null) {
        break missingId;
      }

      id = R.id.btn_more;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // cl_content is looked up from the card root like all the others, so children inside it are
      // found through the same search.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The two Group ids are required; a layout that omits either one fails here even if all the
      // visible views exist.
      id = R.id.group_actions;
      Group groupActions = ViewBindings.findChildViewById(rootView, id);
      if (groupActions == null) {
        break missingId;
      }

      id = R.id.group_blur_overlay;
      Group groupBlurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (groupBlurOverlay == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // With both ImageViews present, the remaining lookups cover the six TextViews, from
      // tv_create_date through tv_visit_count.
      id = R.id.iv_verified_badge;
      ImageView ivVerifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedBadge == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_link_state;
      TextView tvLinkState = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkState == null) {
        break missingId;
      }

      id = R.id.tv_link_type;
      TextView tvLinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkType == null) {
        break missingId;
      }

      id = R.id.tv_link_url;
      TextView tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the sixteen lookups; reaching the constructor below requires every one of them to
      // have returned a view.
      id = R.id.tv_visit_count;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // The root cast requires a MaterialCardView; any other root type throws ClassCastException
      // here, after all children were found.
      return new RecycleItemHomeLinkBinding((MaterialCardView) rootView, blurContent, btnActivate,
          btnCopy, btnInsights, btnMore, clContent, groupActions, groupBlurOverlay, ivLogo,
          ivVerifiedBadge, tvCreateDate, tvLinkState, tvLinkType, tvLinkUrl, tvTitle, tvVisitCount);
    }
    // For example, if btn_insights and tv_title were both missing, the block stops at btn_insights
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
