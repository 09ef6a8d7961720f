/*
 * Holds direct references to the views with ids in the activity_add_edit_team_member layout, so
 * callers use fields instead of repeated lookups. Either inflate overload inflates that layout and
 * passes its root to bind. bind looks up each of the twenty-three required children once and
 * builds the object only when all of them are present. The first absent child, in lookup order,
 * stops the lookup and raises a NullPointerException naming it, so a half-filled binding is never
 * returned. The root must be a CoordinatorLayout, because bind casts it before constructing the
 * binding.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

/**
 * Every field is final and set once in the private constructor, so each reference keeps pointing
 * at the same view in the tree rooted at rootView for as long as this binding lives.
 */
public final class ActivityAddEditTeamMemberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddLink;

  @NonNull
  public final MaterialButton btnDeleteMember;

  @NonNull
  public final ImageView ivClearProfile;

  @NonNull
  public final ImageView ivProfile;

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

  @NonNull
  public final RadioGroup rgBadge;

  @NonNull
  public final RadioGroup rgBadgePosition;

  /**
   * Only the reference is held; no adapter or layout manager is set in this class, so a caller
   * must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilDesc;

  @NonNull
  public final TextInputLayout tilJobTitle;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBasicLabel;

  @NonNull
  public final TextView tvLinkCount;

  @NonNull
  public final TextView tvProfileLabel;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * against null.
   */
  private ActivityAddEditTeamMemberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddLink, @NonNull MaterialButton btnDeleteMember,
      @NonNull ImageView ivClearProfile, @NonNull ImageView ivProfile,
      @NonNull RadioButton rbAvatar, @NonNull RadioButton rbFacebook, @NonNull RadioButton rbIns,
      @NonNull RadioButton rbNone, @NonNull RadioButton rbTiktok, @NonNull RadioButton rbTitle,
      @NonNull RadioButton rbTwitter, @NonNull RadioGroup rgBadge,
      @NonNull RadioGroup rgBadgePosition, @NonNull RecyclerView rvLinks,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilDesc,
      @NonNull TextInputLayout tilJobTitle, @NonNull TextInputLayout tilName,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvBadge, @NonNull TextView tvBasicLabel,
      @NonNull TextView tvLinkCount, @NonNull TextView tvProfileLabel) {
    this.rootView = rootView;
    this.btnAddLink = btnAddLink;
    this.btnDeleteMember = btnDeleteMember;
    this.ivClearProfile = ivClearProfile;
    this.ivProfile = ivProfile;
    this.rbAvatar = rbAvatar;
    this.rbFacebook = rbFacebook;
    this.rbIns = rbIns;
    this.rbNone = rbNone;
    this.rbTiktok = rbTiktok;
    this.rbTitle = rbTitle;
    this.rbTwitter = rbTwitter;
    this.rgBadge = rgBadge;
    this.rgBadgePosition = rgBadgePosition;
    this.rvLinks = rvLinks;
    this.scrollView = scrollView;
    this.tilDesc = tilDesc;
    this.tilJobTitle = tilJobTitle;
    this.tilName = tilName;
    this.toolbar = toolbar;
    this.tvBadge = tvBadge;
    this.tvBasicLabel = tvBasicLabel;
    this.tvLinkCount = tvLinkCount;
    this.tvProfileLabel = tvProfileLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build layout params from, so the
    // root's layout_ attributes from the XML are dropped until whoever adds the view supplies
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated for that parent type.
    // Attachment is forced to false so that inflate returns the layout root itself rather than the
    // parent, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_edit_team_member, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so when an id is missing the exception is thrown after the
    // view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditTeamMemberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in `id` for the error message.
    int id;
    // Labeled block: a successful pass returns from inside it, so the statements after the block
    // run only after a break.
    missingId: {
      // Lookups run in this fixed order, so if several ids are absent only the first one here is
      // reported. findChildViewById searches the children of rootView, and its generic result is
      // cast to the declared type, so a view of the wrong class throws ClassCastException.
      id = R.id.btn_add_link;
      MaterialButton btnAddLink = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLink == null) {
        break missingId;
      }

      id = R.id.btn_delete_member;
      MaterialButton btnDeleteMember = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMember == null) {
        break missingId;
      }

      id = R.id.iv_clear_profile;
      ImageView ivClearProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivClearProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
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

      id = R.id.rv_links;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.til_desc;
      TextInputLayout tilDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilDesc == null) {
        break missingId;
      }

      id = R.id.til_job_title;
      TextInputLayout tilJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilJobTitle == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_basic_label;
      TextView tvBasicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicLabel == null) {
        break missingId;
      }

      id = R.id.tv_link_count;
      TextView tvLinkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkCount == null) {
        break missingId;
      }

      id = R.id.tv_profile_label;
      TextView tvProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; calling bind on a view of another
      // type that still holds all these ids throws ClassCastException here.
      return new ActivityAddEditTeamMemberBinding((CoordinatorLayout) rootView, btnAddLink,
          btnDeleteMember, ivClearProfile, ivProfile, rbAvatar, rbFacebook, rbIns, rbNone, rbTiktok,
          rbTitle, rbTwitter, rgBadge, rgBadgePosition, rvLinks, scrollView, tilDesc, tilJobTitle,
          tilName, toolbar, tvBadge, tvBasicLabel, tvLinkCount, tvProfileLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding whose fields could be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
