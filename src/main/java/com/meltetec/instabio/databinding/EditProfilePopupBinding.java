/*
 * Holds typed references into the edit-profile popup layout: an avatar image, a username field, a
 * done image and a title. Callers get an instance from inflate, which creates the view tree and
 * hands it to bind, or they call bind directly on an existing tree. bind resolves the four
 * children in a fixed order and constructs the binding only when none is missing.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditProfilePopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to
   * QMUIConstraintLayout.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView tvTitle;

  private EditProfilePopupBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull EditText etUsername, @NonNull ImageView ivDone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.etUsername = etUsername;
    this.ivDone = ivDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching explicit. Passing parent still
    // lets the inflater derive layout parameters for the root from it.
    View root = inflater.inflate(R.layout.edit_profile_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfilePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block serves as a jump target: any failed lookup breaks out past the return and
    // leaves id set to that view's ID. With civ_avatar and et_username present but iv_done absent,
    // the error names iv_done.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a QMUIConstraintLayout. Any other root type throws
      // ClassCastException here even after all lookups succeed.
      return new EditProfilePopupBinding((QMUIConstraintLayout) rootView, civAvatar, etUsername,
          ivDone, tvTitle);
    }
    // Only reached after a break. The exception is a NullPointerException carrying the resource
    // name, not the result of a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
