/*
 * Exposes the views of the popup_biolink_cover_customize layout as final fields on one object.
 * Callers enter through one of the inflate methods, which inflate the layout and pass its root to
 * bind, or they call bind directly on a tree that already exists. bind looks up each required id
 * below the root in a fixed order. It throws as soon as one id is absent; otherwise it passes all
 * 29 child views and the root to the private constructor. The object keeps no state beyond these
 * references.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

/**
 * One instance is tied to the single view tree given to bind, and each bind call makes a new
 * object, so two inflations give two bindings whose fields point into different trees.
 */
public final class PopupBiolinkCoverCustomizeBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out through getRoot; its type is fixed by the cast at the end
   * of bind.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier places itself at the outermost edge of the views it references, so
   * views constrained to it shift when any referenced view grows or is hidden.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnGenerateDesc;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  /**
   * groupCover and groupProfile are ConstraintLayout Groups: visibility set on a Group is applied
   * to every view it references, so a set of views can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupCover;

  @NonNull
  public final Group groupProfile;

  @NonNull
  public final ImageView ivClearCover;

  @NonNull
  public final ImageView ivClearProfile;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivStyle1;

  @NonNull
  public final ImageView ivStyle2;

  @NonNull
  public final ImageView ivStyle3;

  @NonNull
  public final RadioButton rbAvatar;

  @NonNull
  public final RadioButton rbFacebook;

  @NonNull
  public final RadioButton rbIns;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbTiktok;

  @NonNull
  public final RadioButton rbTitle;

  @NonNull
  public final RadioButton rbTwitter;

  /**
   * rgBadge and rgBadgePosition are RadioGroups, each keeping at most one of its RadioButton
   * children checked; which rb fields sit in which group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgBadge;

  @NonNull
  public final RadioGroup rgBadgePosition;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCoverLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProfileLabel;

  @NonNull
  public final TextView tvStyleLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, so no field is
   * ever null once the object exists; adding a view means a new field, a parameter here and a
   * lookup in bind, with the final call in bind kept in this parameter order.
   */
  private PopupBiolinkCoverCustomizeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnGenerateDesc,
      @NonNull ConstraintLayout clContent, @NonNull EditText etDesc, @NonNull EditText etTitle,
      @NonNull Group groupCover, @NonNull Group groupProfile, @NonNull ImageView ivClearCover,
      @NonNull ImageView ivClearProfile, @NonNull ImageView ivCover, @NonNull ImageView ivProfile,
      @NonNull ImageView ivStyle1, @NonNull ImageView ivStyle2, @NonNull ImageView ivStyle3,
      @NonNull RadioButton rbAvatar, @NonNull RadioButton rbFacebook, @NonNull RadioButton rbIns,
      @NonNull RadioButton rbNone, @NonNull RadioButton rbTiktok, @NonNull RadioButton rbTitle,
      @NonNull RadioButton rbTwitter, @NonNull RadioGroup rgBadge,
      @NonNull RadioGroup rgBadgePosition, @NonNull TextView tvBadge,
      @NonNull TextView tvCoverLabel, @NonNull TextView tvDesc, @NonNull TextView tvProfileLabel,
      @NonNull TextView tvStyleLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnGenerateDesc = btnGenerateDesc;
    this.clContent = clContent;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.groupCover = groupCover;
    this.groupProfile = groupProfile;
    this.ivClearCover = ivClearCover;
    this.ivClearProfile = ivClearProfile;
    this.ivCover = ivCover;
    this.ivProfile = ivProfile;
    this.ivStyle1 = ivStyle1;
    this.ivStyle2 = ivStyle2;
    this.ivStyle3 = ivStyle3;
    this.rbAvatar = rbAvatar;
    this.rbFacebook = rbFacebook;
    this.rbIns = rbIns;
    this.rbNone = rbNone;
    this.rbTiktok = rbTiktok;
    this.rbTitle = rbTitle;
    this.rbTwitter = rbTwitter;
    this.rgBadge = rgBadge;
    this.rgBadgePosition = rgBadgePosition;
    this.tvBadge = tvBadge;
    this.tvCoverLabel = tvCoverLabel;
    this.tvDesc = tvDesc;
    this.tvProfileLabel = tvProfileLabel;
    this.tvStyleLabel = tvStyleLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view bind received, typed as QMUIConstraintLayout so callers can use that
   * class's methods without a cast.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller has to place it.
   */
  @NonNull
  public static PopupBiolinkCoverCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used for addView; a null
   * parent with true throws NullPointerException before bind runs.
   */
  @NonNull
  public static PopupBiolinkCoverCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.popup_biolink_cover_customize, parent, false);
    // Attaching after inflation keeps root pointing at the layout's root; inflating with
    // attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains the layout's ids, including one inflated elsewhere; it
   * inflates nothing itself.
   */
  @NonNull
  public static PopupBiolinkCoverCustomizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Reaching the end of this block means every lookup succeeded; any break skips the return and
    // falls through to the throw, with id still set to the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so if et_desc and
      // tv_title are both missing, the error names et_desc only.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_generate_desc;
      MaterialButton btnGenerateDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateDesc == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.group_cover;
      Group groupCover = ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.group_profile;
      Group groupProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupProfile == null) {
        break missingId;
      }

      id = R.id.iv_clear_cover;
      ImageView ivClearCover = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCover == null) {
        break missingId;
      }

      id = R.id.iv_clear_profile;
      ImageView ivClearProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivClearProfile == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_style1;
      ImageView ivStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle1 == null) {
        break missingId;
      }

      id = R.id.iv_style2;
      ImageView ivStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle2 == null) {
        break missingId;
      }

      id = R.id.iv_style3;
      ImageView ivStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle3 == null) {
        break missingId;
      }

      id = R.id.rb_avatar;
      RadioButton rbAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rbAvatar == null) {
        break missingId;
      }

      id = R.id.rb_facebook;
      RadioButton rbFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rbFacebook == null) {
        break missingId;
      }

      id = R.id.rb_ins;
      RadioButton rbIns = ViewBindings.findChildViewById(rootView, id);
      if (rbIns == null) {
        break missingId;
      }

      id = R.id.rb_none;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rb_tiktok;
      RadioButton rbTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rbTiktok == null) {
        break missingId;
      }

      id = R.id.rb_title;
      RadioButton rbTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbTitle == null) {
        break missingId;
      }

      id = R.id.rb_twitter;
      RadioButton rbTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rbTwitter == null) {
        break missingId;
      }

      id = R.id.rg_badge;
      RadioGroup rgBadge = ViewBindings.findChildViewById(rootView, id);
      if (rgBadge == null) {
        break missingId;
      }

      id = R.id.rg_badge_position;
      RadioGroup rgBadgePosition = ViewBindings.findChildViewById(rootView, id);
      if (rgBadgePosition == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_cover_label;
      TextView tvCoverLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_profile_label;
      TextView tvProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLabel == null) {
        break missingId;
      }

      id = R.id.tv_style_label;
      TextView tvStyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a QMUIConstraintLayout; any other root type
      // throws ClassCastException here even when every child id was found.
      return new PopupBiolinkCoverCustomizeBinding((QMUIConstraintLayout) rootView, barrier,
          btnGenerateDesc, clContent, etDesc, etTitle, groupCover, groupProfile, ivClearCover,
          ivClearProfile, ivCover, ivProfile, ivStyle1, ivStyle2, ivStyle3, rbAvatar, rbFacebook,
          rbIns, rbNone, rbTiktok, rbTitle, rbTwitter, rgBadge, rgBadgePosition, tvBadge,
          tvCoverLabel, tvDesc, tvProfileLabel, tvStyleLabel, tvTitle);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message;
    // id holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as NullPointerException carrying the view's name, so a layout without
    // one of these ids fails at bind time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
