/*
 * Binds the activity_button_cmpt_edit layout, a form of thirteen views: a thumbnail container and
 * image, four TextInputEditText fields, four TextInputLayouts, a toolbar, a delete button and a
 * link type label. inflate builds the view tree from the layout and hands the root to bind. bind
 * resolves all thirteen IDs in turn and passes the views, with the root, to the private
 * constructor. Callers that already have the inflated tree may call bind directly. Any missing ID
 * ends the lookups and raises a NullPointerException that names it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.R;

public final class ActivityButtonCmptEditBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clThumbnailContainer;

  /**
   * Each TextInputEditText here and each TextInputLayout below is looked up by its own ID, so this
   * class does not rely on which layout wraps which field.
   */
  @NonNull
  public final TextInputEditText etAreaCode;

  @NonNull
  public final TextInputEditText etButtonText;

  @NonNull
  public final TextInputEditText etIconName;

  @NonNull
  public final TextInputEditText etLink;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextInputLayout tilAreaCode;

  @NonNull
  public final TextInputLayout tilButtonText;

  @NonNull
  public final TextInputLayout tilIconName;

  @NonNull
  public final TextInputLayout tilLinkInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tvDeleteBtn;

  @NonNull
  public final TextView tvLinkType;

  /**
   * Only bind calls this constructor, after checking that every argument is non-null; several
   * parameters share a type, so swapping two in that call would compile but bind the wrong views.
   */
  private ActivityButtonCmptEditBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout clThumbnailContainer, @NonNull TextInputEditText etAreaCode, @NonNull TextInputEditText etButtonText, @NonNull TextInputEditText etIconName, @NonNull TextInputEditText etLink, @NonNull ImageView ivThumbnail, @NonNull TextInputLayout tilAreaCode, @NonNull TextInputLayout tilButtonText, @NonNull TextInputLayout tilIconName, @NonNull TextInputLayout tilLinkInput, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton tvDeleteBtn, @NonNull TextView tvLinkType) {
    this.rootView = rootView;
    this.clThumbnailContainer = clThumbnailContainer;
    this.etAreaCode = etAreaCode;
    this.etButtonText = etButtonText;
    this.etIconName = etIconName;
    this.etLink = etLink;
    this.ivThumbnail = ivThumbnail;
    this.tilAreaCode = tilAreaCode;
    this.tilButtonText = tilButtonText;
    this.tilIconName = tilIconName;
    this.tilLinkInput = tilLinkInput;
    this.toolbar = toolbar;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvLinkType = tvLinkType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityButtonCmptEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButtonCmptEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, which bind casts; when
    // attachToParent is true the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_button_cmpt_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButtonCmptEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // IDs are checked in alphabetical order, from cl_thumbnail_container to tv_link_type; when
    // several views are missing, the exception names the first in this order, e.g. with et_link
    // and toolbar both absent it names et_link.
    missingId: {
      id = R.id.cl_thumbnail_container;
      ConstraintLayout clThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (clThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.et_area_code;
      TextInputEditText etAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (etAreaCode == null) {
        break missingId;
      }

      id = R.id.et_button_text;
      TextInputEditText etButtonText = ViewBindings.findChildViewById(rootView, id);
      if (etButtonText == null) {
        break missingId;
      }

      id = R.id.et_icon_name;
      TextInputEditText etIconName = ViewBindings.findChildViewById(rootView, id);
      if (etIconName == null) {
        break missingId;
      }

      id = R.id.et_link;
      TextInputEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.til_area_code;
      TextInputLayout tilAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tilAreaCode == null) {
        break missingId;
      }

      id = R.id.til_button_text;
      TextInputLayout tilButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tilButtonText == null) {
        break missingId;
      }

      id = R.id.til_icon_name;
      TextInputLayout tilIconName = ViewBindings.findChildViewById(rootView, id);
      if (tilIconName == null) {
        break missingId;
      }

      id = R.id.til_link_input;
      TextInputLayout tilLinkInput = ViewBindings.findChildViewById(rootView, id);
      if (tilLinkInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete_btn;
      // The generic result of findChildViewById is cast to MaterialButton on assignment, so a
      // different widget type at this ID throws ClassCastException.
      MaterialButton tvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_link_type;
      TextView tvLinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkType == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or the cast throws ClassCastException; the thirteen
      // views go to the constructor in its parameter order.
      return new ActivityButtonCmptEditBinding((CoordinatorLayout) rootView, clThumbnailContainer, etAreaCode, etButtonText, etIconName, etLink, ivThumbnail, tilAreaCode, tilButtonText, tilIconName, tilLinkInput, toolbar, tvDeleteBtn, tvLinkType);
    }
    // id holds the ID whose lookup returned null; getResourceName gives it as package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
