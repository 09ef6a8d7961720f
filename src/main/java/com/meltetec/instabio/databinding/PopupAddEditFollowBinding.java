/*
 * Binds the ten child views of the popup_add_edit_follow layout to typed fields: a save button, a
 * circular logo image, a ConstraintLayout, close and arrow images, three text input layouts, a
 * title and a divider. Instances come from the inflate methods or from bind applied to an existing
 * view, and both inflate paths end in bind. bind resolves each ID in a fixed order and throws at
 * the first one that is absent, so an instance always holds all ten views. The root itself must be
 * a QMUIConstraintLayout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupAddEditFollowBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * A view of another class under civ_logo fails the implicit cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView civLogo;

  @NonNull
  public final ConstraintLayout clPlatformLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNextArrow;

  @NonNull
  public final TextInputLayout tilFollowerCount;

  @NonNull
  public final TextInputLayout tilLinkUrl;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * Private; bind supplies each argument only after checking it for null.
   */
  private PopupAddEditFollowBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull CircleImageView civLogo,
      @NonNull ConstraintLayout clPlatformLogo, @NonNull ImageView ivClose,
      @NonNull ImageView ivNextArrow, @NonNull TextInputLayout tilFollowerCount,
      @NonNull TextInputLayout tilLinkUrl, @NonNull TextInputLayout tilName,
      @NonNull TextView tvTitle, @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.civLogo = civLogo;
    this.clPlatformLogo = clPlatformLogo;
    this.ivClose = ivClose;
    this.ivNextArrow = ivNextArrow;
    this.tilFollowerCount = tilFollowerCount;
    this.tilLinkUrl = tilLinkUrl;
    this.tilName = tilName;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddEditFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters even when not attaching; if attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static PopupAddEditFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_add_edit_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddEditFollowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.civ_logo;
      CircleImageView civLogo = ViewBindings.findChildViewById(rootView, id);
      if (civLogo == null) {
        break missingId;
      }

      id = R.id.cl_platform_logo;
      ConstraintLayout clPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (clPlatformLogo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next_arrow;
      ImageView ivNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrow == null) {
        break missingId;
      }

      id = R.id.til_follower_count;
      // The order of the lookups decides which ID is reported when several are missing: only the
      // first absent one is named.
      TextInputLayout tilFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tilFollowerCount == null) {
        break missingId;
      }

      id = R.id.til_link_url;
      TextInputLayout tilLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkUrl == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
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

      // All ten views were found; the cast of the root throws ClassCastException if the layout's
      // root is of another class.
      return new PopupAddEditFollowBinding((QMUIConstraintLayout) rootView, btnSave, civLogo,
          clPlatformLogo, ivClose, ivNextArrow, tilFollowerCount, tilLinkUrl, tilName, tvTitle,
          viewDivider);
    }
    // For example, a missing view_divider leaves id at R.id.view_divider after nine successful
    // lookups, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
